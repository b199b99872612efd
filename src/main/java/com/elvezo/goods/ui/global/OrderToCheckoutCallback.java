/*
 * On a non-null OrderBean response, sets lv_type to 1, opens GlobalCheckoutActivity with the bean
 * and finishes the confirm screen, so back navigation does not return there. A null bean leaves
 * the screen open.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.OrderBean;

class OrderToCheckoutCallback extends LoadingCallback<OrderBean>{

    final GlobalOrderConfirmActivity activity;

    OrderToCheckoutCallback(GlobalOrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderBean data, int id) {
        if (data != null) {
            data.setLv_type(1);
            GlobalCheckoutActivity.start(this.activity.context, data);
            this.activity.finish();
        }
    }
}
