package com.elvezo.goods.ui.activity.video.videoplay;

import android.graphics.Color;
import android.os.Bundle;

import com.elvezo.goods.ui.activity.video.TCBaseActivity;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays the short video passed as "play_url" full screen; a tap pauses or resumes it.
 */
public class TCVodPlayerActivity extends TCBaseActivity {

    TXVodPlayer vodPlayer;
    TXCloudVideoView cloudView;
    boolean isPlaying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cloudView = new TXCloudVideoView(this);
        cloudView.setBackgroundColor(Color.BLACK);
        setContentView(cloudView);
        vodPlayer = new TXVodPlayer(this);
        vodPlayer.setPlayerView(cloudView);
        vodPlayer.startPlay(getIntent().getStringExtra("play_url"));
        isPlaying = true;
        cloudView.setOnClickListener(v -> {
            if (isPlaying) {
                vodPlayer.pause();
            } else {
                vodPlayer.resume();
            }
            isPlaying = !isPlaying;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        cloudView.onResume();
        if (isPlaying) {
            vodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        cloudView.onPause();
        vodPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vodPlayer.stopPlay(true);
    }
}
