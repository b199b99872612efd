/*
 * Sends a comment when the keyboard's send action fires in the circle detail input. The request
 * uses the activity's sharePage, commentTotal and goodsTotal values. CommentReplyClickListener
 * sets these when replying to a reply. The reply is handled by CircleCommentSendCallback.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elvezo.goods.api.ShopApi;

class CircleEditorActionListener implements TextView.OnEditorActionListener {
    final CircleDetailActivity activity;

    CircleEditorActionListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            activity.hideKeyboard(textView.getWindowToken());
            // Integer.valueOf throws NumberFormatException if the circle id is not a decimal
            // integer string, and then no request is made.
            ShopApi.addComment(activity.sharePage, Integer.valueOf(activity.getCircleId())
                    , activity.et_msg.getText().toString(),
                    activity.commentTotal, activity.goodsTotal, new CircleCommentSendCallback(this));
            // Returning true consumes the send action; other actions return false and keep their
            // default handling.
            return true;
        }
        return false;
    }
}
