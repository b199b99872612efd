/*
 * Toggles the like on one comment when clicked. It updates the count text, the bean and the icon
 * at once, then sends the new state to the server through praiseVideo. The screen change is made
 * before the server answers, and PraiseResponseCallback does not undo it on failure.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CommentBean;

class CommentPraiseClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.VideoCommentsAdapter adapter;
    final CommentBean comment;
    final AppCompatTextView praiseCountView;
    final AppCompatImageView praiseIconView;

    CommentPraiseClickListener(TCVodPlayerActivity.VideoCommentsAdapter videoCommentsAdapter, CommentBean commentBean, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        this.adapter = videoCommentsAdapter;
        this.comment = commentBean;
        this.praiseCountView = appCompatTextView;
        this.praiseIconView = appCompatImageView;
    }

    @Override
    public void onClick(View view) {
        // An ispraise of 1 means liked; any other value counts as not liked and switches to liked.
        if (this.comment.getIspraise() == 1) {
            this.adapter.praiseState = 0;
            // The text is computed from the old count before setPraisenum runs, e.g. a count of 5
            // shows 4 and then stores 4.
            this.praiseCountView.setText("" + (this.comment.getPraisenum() - 1));
            this.comment.setIspraise(0);
            this.comment.setPraisenum(this.comment.getPraisenum() - 1);
            this.praiseIconView.setImageResource(R.mipmap.circle_detail_zan);
        } else {
            this.adapter.praiseState = 1;
            this.praiseCountView.setText("" + (this.comment.getPraisenum() + 1));
            this.comment.setIspraise(1);
            this.comment.setPraisenum(this.comment.getPraisenum() + 1);
            this.praiseIconView.setImageResource(R.mipmap.circle_comment_zan_seleted);
        }
        // The praiseState set in the branch above is the value sent, together with the comment id
        // as a string.
        ShopApi.praiseVideo(2, "" + this.comment.getId(), this.adapter.praiseState, new PraiseResponseCallback(this));
    }
}
