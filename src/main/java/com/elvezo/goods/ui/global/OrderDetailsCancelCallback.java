package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.greenrobot.eventbus.e;

class OrderDetailsCancelCallback extends LoadingCallback<String> {

    final GlobalOrderDetailsActivity activity;

    OrderDetailsCancelCallback(GlobalOrderDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Whatever arrives, null or not, an OrderManageEvent goes to e.a() before finish().
     */
    @Override
    public void parseNetworkResponse(String s, int id) {
        e.a().a(new OrderManageEvent());
        activity.finish();
    }
}
