/*
 * Listens on the comment input for the send action. It hides the keyboard, then, if checkLogin
 * passes, posts the text with the activity's commentType and videoId and the adapter's commentId
 * and replyId, and hands the reply to CommentSendCallback.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.KeyEvent;
import android.widget.TextView;

import com.elvezo.goods.api.ShopApi;

class CommentSubmitListener implements TextView.OnEditorActionListener {
    final TCVodPlayerActivity activity;

    CommentSubmitListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 4 is EditorInfo.IME_ACTION_SEND
        if (i != 4) {
            return false;
        }
        this.activity.hideKeyboard(textView.getWindowToken());
        if (this.activity.checkLogin()) {
            // Sends the input text as typed, which can be empty. commentId and replyId go as
            // currently set.
            ShopApi.addVideoComment(this.activity.commentType, this.activity.videoId, this.activity.commentInput.getText().toString(), this.activity.adapter.commentId, this.activity.adapter.replyId, new CommentSendCallback(this));
        }
        // The send action is reported as consumed even when the login check fails.
        return true;
    }
}
