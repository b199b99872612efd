package com.elvezo.goods.ui.activity.video.videoplay;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class UnlikeResponseCallback extends StringCallback {
    final LikeToggleListener listener;

    UnlikeResponseCallback(LikeToggleListener likeToggleListener) {
        this.listener = likeToggleListener;
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A non-zero status only calls ToastUtils.showShort, and the toggled state stays. A missing "msg" key
            // falls into the catch.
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
