/*
 * Reads the upload signature from the result object of the server response into the activity,
 * where the upload setup later copies it, then reports the success.
 */
package com.elvezo.goods.ui.activity.video;

import org.json.JSONException;
import org.json.JSONObject;

import com.elvezo.goods.listener.NetworkCallback;

class SignatureListener extends NetworkCallback {
    final VideoReleaseActivity activity;

    SignatureListener(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    @Override // com.elvezo.goods.listener.NetworkCallback
    public void onResponse(String str, int i) {
        try {
            JSONObject result = new JSONObject(str).getJSONObject("result");
            this.activity.signature = result.getString("signature");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Sent only after the signature has been parsed.
        ReportManager.getInstance().report("videosign", ReportManager.getInstance().getToken(), 200L, "获取签名成功", new SignCallback(this));
    }
}
