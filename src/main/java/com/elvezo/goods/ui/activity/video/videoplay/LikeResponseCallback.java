package com.elvezo.goods.ui.activity.video.videoplay;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class LikeResponseCallback extends StringCallback {
    final LikeAction action;

    LikeResponseCallback(LikeAction likeAction) {
        this.action = likeAction;
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A non-zero status only calls ToastUtils.showShort. The like already shown locally is not reverted.
            // Network errors are ignored.
            if (jSONObject.getInt("status") != 0) {
                com.blankj.utilcode.util.ToastUtils.showShort("点赞失败 " + jSONObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception exc, int i) {
    }
}
