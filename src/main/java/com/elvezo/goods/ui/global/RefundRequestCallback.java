/*
 * Parses the refund request's string response as JSON. When status is 0, it posts a REQUEST_REFUND
 * OrderManageEvent on the default EventBus and finishes the refund screen.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class RefundRequestCallback extends LoadingCallback<String> {

    final GlobalRefundActivity activity;

    RefundRequestCallback(GlobalRefundActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String data, int id) {
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // getInt throws JSONException when status is missing or not a number. The trace is
                // then printed and the screen stays open, as it does for a non-zero status or null
                // data.
                if (jsonObject.getInt("status") == 0) {
                    EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
                    this.activity.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
