/*
 * Turns the order-submit response into a checkout. It extracts the result payload, parses it into
 * an OrderBean marked lv_type 4, opens CheckoutCounterActivity with it and finishes this screen.
 * An empty payload leaves the screen as it is.
 */
package com.elvezo.goods.ui.activity.order;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.activity.pay.CheckoutCounterActivity;
import com.elvezo.goods.ui.bean.OrderBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class OrderConfirmPayCallback extends NetworkCallback {
    final OrderConfirmActivity activity;

    OrderConfirmPayCallback(final OrderConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(final String s, final int n) {
        final String extractResult = GoodsUtilsKt.extractResult(s);
        if (!TextUtils.isEmpty(extractResult)) {
            final OrderBean orderBean = JsonUtils.parseClass(extractResult, OrderBean.class);
            // In CheckoutCounterActivity, lv_type 4 hides the credit layout, fills the credit1
            // text and wires the credit switch listener.
            orderBean.setLv_type(4);
            CheckoutCounterActivity.start(this.activity, orderBean);
            this.activity.finish();
        }
    }
}
