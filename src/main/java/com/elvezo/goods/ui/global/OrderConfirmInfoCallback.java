/*
 * Hands the order confirmation response straight to the activity's showOrder with no null check,
 * so showOrder receives whatever the loading callback delivers, null included.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.global.bean.GlobalOrderConfirmBean;

class OrderConfirmInfoCallback extends LoadingCallback<GlobalOrderConfirmBean>{

    final GlobalOrderConfirmActivity activity;

    OrderConfirmInfoCallback(GlobalOrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(GlobalOrderConfirmBean data, int id) {
        this.activity.showOrder(data);
    }
}
