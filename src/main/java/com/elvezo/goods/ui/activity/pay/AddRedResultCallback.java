/*
 * Handles the reply to creating a red packet that needs no payment step. The new id is saved on
 * the activity and sent back to the caller as the "red" extra with RESULT_OK, and then the screen
 * closes.
 */
package com.elvezo.goods.ui.activity.pay;

import android.app.Activity;
import android.content.Intent;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;

import org.json.JSONObject;

class AddRedResultCallback extends NetworkCallback {
    final AddRedActivity activity;

    AddRedResultCallback(AddRedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int code) {
        String result = GoodsUtilsKt.extractResult(response);
        // An empty result, a parse error or a missing "id" leaves the activity open with no result
        // set. Exceptions are only logged.
        if (!result.isEmpty()) {
            try {
                JSONObject jo = new JSONObject(result);
                activity.redPacketId = jo.getString("id");

                Intent intent = new Intent();
                intent.putExtra("red", activity.redPacketId);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
