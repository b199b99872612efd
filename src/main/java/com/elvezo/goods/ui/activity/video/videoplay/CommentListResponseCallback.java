/*
 * Handles the reply-list response started by CommentLoadClickListener. It pulls the result payload
 * out of the body, parses it as a list of replies and appends them to that listener's reply
 * adapter.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.text.TextUtils;
import android.view.View;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class CommentListResponseCallback extends NetworkCallback {
    final CommentLoadClickListener clickListener;

    CommentListResponseCallback(CommentLoadClickListener commentLoadClickListener) {
        this.clickListener = commentLoadClickListener;
    }

    @Override
    public void onResponse(String str, int i) {
        String extractResult = GoodsUtilsKt.extractResult(str);
        // A null or empty extracted result leaves the empty view and the adapter as they were, so
        // a page with no data changes nothing on screen.
        if (!TextUtils.isEmpty(extractResult)) {
            this.clickListener.emptyView.setVisibility(View.GONE);
            this.clickListener.commentAdapter.addData(JsonUtils.parseJson(extractResult, new ReplyListTypeToken(this)));
        }
    }
}
