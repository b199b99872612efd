package com.elvezo.goods.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.elvezo.goods.listener.NetworkCallback;

/**
 * Passes the server's "message" to ToastUtils.showShort for any status. A missing status or message throws
 * JSONException, which is only logged.
 */
class FollowResponseCallback extends NetworkCallback {
    final UserDetailActivity activity;

    FollowResponseCallback(UserDetailActivity userDetailActivity) {
        this.activity = userDetailActivity;
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("status") == 0) {
                com.blankj.utilcode.util.ToastUtils.showShort(jSONObject.getString("message"));
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(jSONObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
