/*
 * On a non-null string response, posts an OrderManageEvent in the REQUEST_REFUND state on the
 * default EventBus and finishes AftermarkActivity; a null response does neither.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.greenrobot.eventbus.EventBus;

class AftermarkRefundNotifyCallback extends LoadingCallback<String> {
    final AftermarkActivity activity;

    AftermarkRefundNotifyCallback(final AftermarkActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override // com.elvezo.goods.listener.LoadingCallback
    public void onResponse(final String s, final int n) {
        if (s == null) {
            return;
        }
        // The event goes out before finish(), so other subscribed screens can refresh their order
        // state as this one closes.
        EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
        this.activity.finish();
    }
}
