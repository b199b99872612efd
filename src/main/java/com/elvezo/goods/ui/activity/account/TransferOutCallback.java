/*
 * Handles the server reply to a SocialCouponOutActivity transfer. Status 0, 1001 or 1002 posts a
 * TextEvent, lowers the shown total by the entered amount, refreshes, closes the screen and opens
 * MyAccountActivity. Status 1002 also toasts the server message, and any other status only toasts
 * it.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class TransferOutCallback extends NetworkCallback {
    final SocialCouponOutActivity activity;

    TransferOutCallback(SocialCouponOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String jsonStr, int statusCode) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            int status = json.getInt("status");
            if (status == 0||status==1001) {
                EventBus.getDefault().post(new TextEvent("true"));
                // Subtracts the two texts as floats and concatenates the result to an empty
                // string, so "100" minus "30" displays "70.0".
                activity.total_price.setText(""+(Float.valueOf(activity.total_price.getText().toString())-Float.valueOf(activity.et_price.getText().toString())));
                activity.onRefresh();
                activity.finish();
                MyAccountActivity.start(activity);
            } else if (status==1002) {
                EventBus.getDefault().post(new TextEvent("true"));
                activity.total_price.setText(""+(Float.valueOf(activity.total_price.getText().toString())-Float.valueOf(activity.et_price.getText().toString())));
                activity.onRefresh();
                activity.finish();
                MyAccountActivity.start(activity);
                ToastUtils.showShort(json.getString("message"));
            } else {
                ToastUtils.showShort(json.getString("message"));
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON or lacks status is only logged, and the user sees no
            // feedback.
            e.printStackTrace();
        }
    }
}
