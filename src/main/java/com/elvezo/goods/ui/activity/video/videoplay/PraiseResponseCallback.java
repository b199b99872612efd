/*
 * Checks the server reply to a comment like toggle. A non-zero status shows a failure toast with
 * the msg field, while network errors and unparsable bodies produce nothing.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

class PraiseResponseCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CommentPraiseClickListener praiseClickListener;

    PraiseResponseCallback(CommentPraiseClickListener commentPraiseClickListener) {
        this.praiseClickListener = commentPraiseClickListener;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exc, int id) {
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("status") != 0) {
                // A missing msg key throws, and the catch below swallows it, so no toast appears.
                ToastUtils.showShort("点赞失败 " + jSONObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
