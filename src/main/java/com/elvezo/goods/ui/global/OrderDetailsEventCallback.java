/*
 * For any reply, null included, this posts an OrderManageEvent built with no arguments on the
 * default EventBus and then closes the order details screen.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.greenrobot.eventbus.EventBus;

class OrderDetailsEventCallback extends LoadingCallback<String> {

    final GlobalOrderDetailsActivity activity;

    OrderDetailsEventCallback(GlobalOrderDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String s, int id) {
        EventBus.getDefault().post(new OrderManageEvent());
        activity.finish();
    }
}
