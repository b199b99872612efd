/*
 * Handles the server reply to a heating request sent from MyCircleActivity. Status 0 shows a
 * success toast, and any other status shows the server's message.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

class HeatCallback extends NetworkCallback {
    private final MyCircleActivity activity;

    HeatCallback(final MyCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject objectParserJson = new JSONObject(response);
            // A reply that is not JSON, or has no status, throws JSONException; it is only logged
            // and no toast appears.
            int status = objectParserJson.getInt("status");
            if (status == 0) {
                com.blankj.utilcode.util.ToastUtils.showShort("加热成功");
            } else {
                String msg = objectParserJson.getString("message");
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
