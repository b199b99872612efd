/*
 * Network callback for a comment list request: it pulls the result part out of the raw response
 * and hands the parsed CommentBean list to the activity's showComments.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class CommentLoader extends NetworkCallback {
    final TCVodPlayerActivity activity;

    CommentLoader(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String str, int i) {
        String extractResult = GoodsUtilsKt.extractResult(str);
        // A null or empty result skips showComments, so the list on screen stays as it was.
        if (!TextUtils.isEmpty(extractResult)) {
            this.activity.showComments(JsonUtils.parseJson(extractResult, new CommentListType(this)));
        }
    }
}
