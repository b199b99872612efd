/*
 * Runnable posted to the activity's handler after a comment is sent; it looks up the comment_num
 * view again and writes the activity's current commentCount into it as plain text.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.support.v7.widget.AppCompatTextView;

import com.elvezo.goods.R;

class CommentCountUpdater implements Runnable {
    final CommentSendCallback owner;

    CommentCountUpdater(CommentSendCallback commentSendCallback) {
        this.owner = commentSendCallback;
    }

    @Override
    public void run() {
        this.owner.owner.activity.commentNumView = this.owner.owner.activity.findViewById(R.id.comment_num);
        this.owner.owner.activity.commentNumView.setText("" + this.owner.owner.activity.commentCount);
    }
}
