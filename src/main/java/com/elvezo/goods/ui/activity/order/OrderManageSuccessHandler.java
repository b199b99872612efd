/*
 * After a successful order action, sends an OrderManageEvent through the default EventBus and
 * closes OrderDetailsActivity.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.greenrobot.eventbus.EventBus;

class OrderManageSuccessHandler extends LoadingCallback<String> {
    final OrderDetailsActivity orderActivity;

    /**
     * The context goes to LoadingCallback, and the activity is kept so that it can be finished.
     */
    OrderManageSuccessHandler(OrderDetailsActivity aThis, Context context) {
        super(context);
        this.orderActivity = aThis;
    }


    @Override
    public void onResponse(String response, int id) {
        EventBus.getDefault().post(new OrderManageEvent());
        orderActivity.finish();
    }
}
