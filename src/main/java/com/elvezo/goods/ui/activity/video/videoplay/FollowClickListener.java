/*
 * Toggles following the author of the current video after a login check. It flips the activity's
 * followState, restyles the button, then sends the new state and the video's user id to
 * addAttention. FollowResultCallback turns the reply into a toast.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.ShortVideoBean;

class FollowClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.ActivityBinder host;
    final AppCompatTextView followButton;

    FollowClickListener(TCVodPlayerActivity.ActivityBinder host, AppCompatTextView followButton) {
        this.host = host;
        this.followButton = followButton;
    }

    @Override
    public void onClick(View view) {
        if (host.activity.checkLogin()) {
            // followState 0 becomes 1 and 1 becomes 0; any other value keeps the button as it is
            // but is still sent unchanged.
            if (host.activity.followState != 0) {
                if (host.activity.followState == 1) {
                    host.activity.followState = 0;
                    followButton.setText("关注");
                    followButton.setBackgroundResource(R.drawable.follow_bg_tag_r60);
                }
            } else {
                host.activity.followState = 1;
                followButton.setText("已关注");
                followButton.setBackgroundResource(R.drawable.follow_bg_tag_r60_gray);
            }
            // The user id comes from videoList at currentPosition, so currentPosition must index
            // the video being shown.
            ShopApi.addAttention(host.activity.followState, ((ShortVideoBean) host.activity.videoList.get(host.activity.currentPosition)).getUserid(), new FollowResultCallback(this));
        }
    }
}
