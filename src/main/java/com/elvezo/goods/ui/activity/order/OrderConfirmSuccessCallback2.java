package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.OrderConfirmBean;

class OrderConfirmSuccessCallback2 extends LoadingCallback<OrderConfirmBean> {
    final OrderConfirmActivityV2 activity;

    OrderConfirmSuccessCallback2(final OrderConfirmActivityV2 activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderConfirmBean s, int n) {
        // Binds the fresh confirm data with the flag true. OrderCaculateCallback rebinds the same
        // way with false.
        activity.bindConfirmData(s, true);
    }
}
