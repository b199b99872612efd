/*
 * After a refund request returns a non-null string, this posts an OrderManageEvent with state
 * REQUEST_REFUND on the default EventBus and then finishes the after-sales screen. A null reply
 * does neither.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.greenrobot.eventbus.EventBus;

class GlobalAftermarkRefundCallback extends LoadingCallback<String> {

    final GlobalAftermarkActivity activity;

    GlobalAftermarkRefundCallback(GlobalAftermarkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String s, int id) {
        if (s == null) {
            return;
        }

        EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
        activity.finish();
    }
}
