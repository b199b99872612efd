/*
 * Callback for an order cancel request. The reply string is never inspected, so the screen closes
 * whatever the server returns, and subscribers get an event carrying no state argument.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.greenrobot.eventbus.EventBus;

class OrderDetailsCancelCallback extends LoadingCallback<String> {

    final GlobalOrderDetailsActivity activity;

    OrderDetailsCancelCallback(GlobalOrderDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Whatever arrives, null or not, an OrderManageEvent goes to EventBus.getDefault() before finish().
     */
    @Override
    public void onResponse(String s, int id) {
        EventBus.getDefault().post(new OrderManageEvent());
        activity.finish();
    }
}
