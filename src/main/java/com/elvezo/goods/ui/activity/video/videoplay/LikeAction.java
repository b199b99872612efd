/*
 * Kotlin Function0 that likes the current video; it only turns a like on, never off. When
 * checkLogin and canLike both pass and the button is not yet liked, it sets praiseState to 1 and
 * updates the button, the count text and videoInfo locally. It then sends praiseVideo, with the
 * reply going to LikeResponseCallback.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.support.v7.widget.AppCompatTextView;

import com.like.LikeButton;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.ShortVideoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class LikeAction implements Function0<Unit> {
    final TCVodPlayerActivity.ActivityBinder owner;
    final LikeButton likeButton;
    final AppCompatTextView countView;

    LikeAction(TCVodPlayerActivity.ActivityBinder activityBinder, LikeButton likeButton, AppCompatTextView appCompatTextView) {
        this.owner = activityBinder;
        this.likeButton = likeButton;
        this.countView = appCompatTextView;
    }

    @Override
    public Unit invoke() {
        if (this.owner.owner.checkLogin() && TCVodPlayerActivity.canLike()) {
            if (!this.likeButton.isLiked()) {
                this.owner.owner.praiseState = 1;
                this.likeButton.setLiked(true);
                // The shown count is the current bean's praisenum plus one, e.g. 12 shows as 13,
                // and the same sum is written to videoInfo below.
                this.countView.setText("" + (((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getPraisenum() + 1));
                this.owner.owner.videoInfo.setIspraise(this.owner.owner.praiseState);
                this.owner.owner.videoInfo.setPraisenum(((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getPraisenum() + 1);
                ShopApi.praiseVideo(1, this.owner.owner.videoId, this.owner.owner.praiseState, new LikeResponseCallback(this));
            }
        }
        return null;
    }
}
