/*
 * Handles the reply to a CircleDetailActivity network request. It extracts the result string, and
 * when that is non-empty it parses it into a list of CommentBean and hands the list to
 * showComments.
 */
package com.elvezo.goods.ui.activity.circle;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class CircleDetailListener extends NetworkCallback {
    final CircleDetailActivity detailActivity;

    CircleDetailListener(CircleDetailActivity a) {
        detailActivity = a;
    }

    @Override
    public void onResponse(String response, int id) {
        String raw = GoodsUtilsKt.extractResult(response);
        if (!TextUtils.isEmpty(raw)) {
            detailActivity.showComments(JsonUtils.parseJson(raw, new CommentListToken(this)));
        }
    }
}
