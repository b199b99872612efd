/*
 * Handles the comment list reply: the payload is pulled out of the raw response, parsed by Gson
 * into MyCommentBean objects and handed to the activity's showComments.
 */
package com.elvezo.goods.ui.activity.circle;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.bean.MyCommentBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

import java.util.List;

class CommentListCallback extends NetworkCallback {
    final CicleCommentListActivity activity;

    CommentListCallback(CicleCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String res, int id) {
        // An empty extracted result only stops the refresh spinner and returns early.
        String result = GoodsUtilsKt.extractResult(res);
        if (TextUtils.isEmpty(result)) {
            activity.mRefreshLayout.setRefreshing(false);
            return;
        }
        // CommentListTypeToken gives Gson the full List<MyCommentBean> type, which a plain class
        // literal cannot express after erasure.
        List<MyCommentBean> myCommentBeans = JsonUtils.parseJson(result, new CommentListTypeToken(this));
        activity.showComments(myCommentBeans);
    }
}
