/*
 * Click handler that flips the like on the current video once checkLogin passes. praiseState
 * decides the direction: 0 becomes 1 and adds one to the shown count, while 1 becomes 0 and
 * subtracts one. The button, the count text and videoInfo follow the new state. The new state is
 * then sent with praiseVideo, and its reply goes to UnlikeResponseCallback.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.like.LikeButton;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.ShortVideoBean;

class LikeToggleListener implements View.OnClickListener {
    final TCVodPlayerActivity.ActivityBinder owner;
    final LikeButton likeButton;
    final AppCompatTextView countView;

    LikeToggleListener(TCVodPlayerActivity.ActivityBinder activityBinder, LikeButton likeButton, AppCompatTextView appCompatTextView) {
        this.owner = activityBinder;
        this.likeButton = likeButton;
        this.countView = appCompatTextView;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.owner.checkLogin()) {
            // Any praiseState other than 0 or 1 changes nothing locally, but it is still sent to
            // the server as is.
            switch (this.owner.owner.praiseState) {
                case 0:
                    this.owner.owner.praiseState = 1;
                    this.likeButton.setLiked(true);
                    this.countView.setText("" + (((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getPraisenum() + 1));
                    this.owner.owner.videoInfo.setIspraise(this.owner.owner.praiseState);
                    this.owner.owner.videoInfo.setPraisenum(((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getPraisenum() + 1);
                    break;
                case 1:
                    this.owner.owner.praiseState = 0;
                    this.owner.owner.videoInfo.setIspraise(this.owner.owner.praiseState);
                    this.likeButton.setLiked(false);
                    // Both directions count from the bean's praisenum, not from the shown text.
                    // For example, with 5 a like shows 6 and an unlike shows 4.
                    this.countView.setText("" + (((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getPraisenum() - 1));
                    this.owner.owner.videoInfo.setPraisenum(((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getPraisenum() - 1);
                    break;
            }
            ShopApi.praiseVideo(1, this.owner.owner.videoId, this.owner.owner.praiseState, new UnlikeResponseCallback(this));
        }
    }
}
