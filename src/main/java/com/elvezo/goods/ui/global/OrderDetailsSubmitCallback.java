package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.greenrobot.eventbus.e;

class OrderDetailsSubmitCallback extends LoadingCallback<String> {

    final GlobalOrderDetailsActivity activity;

    OrderDetailsSubmitCallback(GlobalOrderDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Runs for any response, null included; the string is never read and the screen always closes.
     */
    @Override
    public void parseNetworkResponse(String s, int id) {
        e.a().a(new OrderManageEvent());
        activity.finish();
    }
}
