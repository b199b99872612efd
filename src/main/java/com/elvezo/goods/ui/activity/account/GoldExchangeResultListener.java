/*
 * Handles the server's reply to a gold exchange request by reading the integer "status" from the
 * JSON body. Statuses 0, 1001 and 1002 count as success. On success it posts a TextEvent on the
 * default EventBus, which PinBoBiActivity uses to reload its income. It then lowers the shown
 * total, refreshes and closes the exchange screen, and opens MyAccountActivity. Any other status
 * only shows the server's "message" as a toast.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class GoldExchangeResultListener extends NetworkCallback {
    final GoldExchangeActivity activity;

    GoldExchangeResultListener(GoldExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result, int position) {
        try {
            JSONObject json = new JSONObject(result);
            // A missing or non-integer "status" throws JSONException, which jumps to the catch so
            // that no UI change is made.
            switch (json.getInt("status")) {
                case 0:
                case 1001:
                    EventBus.getDefault().post(new TextEvent("true"));
                    // Subtracts the entered amount from the displayed total as floats. For
                    // example, a total of "10.5" and an entry of "3" give "7.5". Both fields must
                    // hold numbers, because only JSONException is caught here.
                    activity.total_price.setText(String.format("%s", Float.valueOf(activity.total_price.getText().toString()) - Float.valueOf(activity.et_price.getText().toString())));
                    activity.onRefresh();
                    // finish only schedules the activity to close, so it remains a valid Context
                    // for the start call that follows.
                    activity.finish();
                    MyAccountActivity.start(activity);
                    break;
                // The same success path as 0 and 1001, except that the server's message is also
                // shown as a toast.
                case 1002:
                    EventBus.getDefault().post(new TextEvent("true"));
                    activity.total_price.setText(String.format("%s", Float.valueOf(activity.total_price.getText().toString()) - Float.valueOf(activity.et_price.getText().toString())));
                    activity.onRefresh();
                    activity.finish();
                    MyAccountActivity.start(activity);
                    ToastUtils.showShort(json.getString("message"));
                    break;
                default:
                    ToastUtils.showShort(json.getString("message"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
