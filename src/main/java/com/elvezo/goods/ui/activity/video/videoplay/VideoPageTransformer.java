/*
 * Binds the shared player state to a page once its transform position reaches 0. For that page it
 * looks up the cover and cloud views and attaches a PlayPauseToggle to the cloud view. If holders
 * has a PlayerHolder for currentPosition, it resumes that player and stores it as vodPlayer for
 * the other handlers.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvezo.goods.R;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

class VideoPageTransformer implements ViewPager.PageTransformer {
    final TCVodPlayerActivity activity;

    VideoPageTransformer(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View view, float f) {
        TXLog.i("TCVodPlayerActivity", "mVerticalViewPager, transformPage pisition = " + f + " mCurrentPosition" + this.activity.currentPosition);
        // Only the fully visible page binds its views and resumes its player
        if (f == 0.0f) {
            ViewGroup viewGroup = (ViewGroup) view;
            this.activity.coverView = viewGroup.findViewById(R.id.player_iv_cover);
            this.activity.cloudView = viewGroup.findViewById(R.id.player_cloud_view);
            this.activity.cloudView.setOnClickListener(new PlayPauseToggle(this));
            // The holder is looked up by currentPosition, which onPageSelected sets, and not by
            // the page itself. A null holder leaves vodPlayer as it was.
            TCVodPlayerActivity.PlayerHolder playerHolder = this.activity.holders.getHolder(this.activity.currentPosition);
            if (playerHolder != null) {
                playerHolder.player.resume();
                this.activity.vodPlayer = playerHolder.player;
            }
        }
    }
}
