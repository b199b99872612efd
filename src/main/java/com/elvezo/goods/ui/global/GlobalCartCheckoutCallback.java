/*
 * Handles the cart checkout reply. Only a status of 0 opens the order confirmation screen, using
 * the cart activity's context. A null bean or any other status does nothing here.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.base.BaseResponse;

class GlobalCartCheckoutCallback extends LoadingCallback<BaseResponse> {

    final GlobalCartActivity activity;

    GlobalCartCheckoutCallback(GlobalCartActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse bean, int id) {
        if (bean == null) {
            return;
        }

        if (bean.getStatus() == 0) {
            GlobalOrderConfirmActivity.start(activity.context);
        }
    }
}
