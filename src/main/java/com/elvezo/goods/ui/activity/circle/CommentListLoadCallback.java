/*
 * Appends a loaded page of replies to a comment's reply list. The result part of the response is
 * extracted, parsed with Gson into ReplyBean objects, and added after the existing rows. The
 * expand control is hidden at the same time.
 */
package com.elvezo.goods.ui.activity.circle;

import android.text.TextUtils;
import android.view.View;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class CommentListLoadCallback extends NetworkCallback {
    final CommentExpandClickListener holder;

    CommentListLoadCallback(CommentExpandClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(String response, int id) {
        String result = GoodsUtilsKt.extractResult(response);
        // A null or empty result leaves the expand control visible and the list unchanged, so the
        // user can tap again.
        if (!TextUtils.isEmpty(result)) {
            holder.expandView.setVisibility(View.GONE);
            holder.listAdapter.
                    addData(JsonUtils.parseJson(result, new ReplyBeanListToken(this)));
        }
    }
}
