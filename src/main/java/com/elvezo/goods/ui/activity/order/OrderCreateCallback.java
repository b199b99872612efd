/*
 * Passes the loaded OrderConfirmBean straight to bindConfirmData with true. OrderCaculateCallback
 * passes false after copying recalculated fields.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.OrderConfirmBean;

class OrderCreateCallback extends LoadingCallback<OrderConfirmBean> {
    final OrderConfirmActivityV2 activity;

    OrderCreateCallback(final OrderConfirmActivityV2 activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderConfirmBean s, int n) {
        activity.bindConfirmData(s, true);
    }
}
