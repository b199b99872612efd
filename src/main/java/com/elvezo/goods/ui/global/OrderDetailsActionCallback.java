package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.greenrobot.eventbus.e;

class OrderDetailsActionCallback extends LoadingCallback<String> {

    final GlobalOrderDetailsActivity activity;

    OrderDetailsActionCallback(GlobalOrderDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * The body is never read; every response leads to the event and then finish().
     */
    @Override
    public void parseNetworkResponse(String s, int id) {
        e.a().a(new OrderManageEvent());
        activity.finish();
    }
}
