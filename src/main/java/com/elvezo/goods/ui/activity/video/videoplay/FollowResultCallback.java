package com.elvezo.goods.ui.activity.video.videoplay;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.F;
import com.elvezo.goods.listener.NetworkCallback;

/**
 * Handles the addAttention response. The message field goes to F.b whatever the status is. A
 * malformed body or a missing key is only logged.
 */
class FollowResultCallback extends NetworkCallback {
    final FollowClickListener followListener;

    FollowResultCallback(FollowClickListener followClickListener) {
        this.followListener = followClickListener;
    }

    @Override
    public void onSuccess(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("status") == 0) {
                F.b(jSONObject.getString("message"));
            } else {
                F.b(jSONObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
