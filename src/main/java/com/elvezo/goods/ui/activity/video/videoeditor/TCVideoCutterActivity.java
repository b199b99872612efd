package com.elvezo.goods.ui.activity.video.videoeditor;

import android.content.Intent;
import android.os.Bundle;

import com.elvezo.goods.ui.activity.video.TCBaseActivity;
import com.elvezo.goods.ui.activity.video.VideoReleaseActivity;

/**
 * Takes the chosen video ("key_video_editer_path") on to the release screen. The video editor is
 * not rebuilt here, so the video goes on uncut.
 */
public class TCVideoCutterActivity extends TCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, VideoReleaseActivity.class);
        intent.putExtra("path", getIntent().getStringExtra("key_video_editer_path"));
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();
    }
}
