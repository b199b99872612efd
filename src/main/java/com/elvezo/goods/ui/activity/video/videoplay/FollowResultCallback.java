package com.elvezo.goods.ui.activity.video.videoplay;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;

/**
 * Handles the addAttention response. The message field goes to ToastUtils.showShort whatever the status is. A
 * malformed body or a missing key is only logged.
 */
class FollowResultCallback extends NetworkCallback {
    final FollowClickListener followListener;

    FollowResultCallback(FollowClickListener followClickListener) {
        this.followListener = followClickListener;
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("status") == 0) {
                ToastUtils.showShort(jSONObject.getString("message"));
            } else {
                ToastUtils.showShort(jSONObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
