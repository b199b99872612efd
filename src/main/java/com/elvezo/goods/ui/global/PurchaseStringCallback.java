/*
 * Handles a string response from a product detail request and ignores the body. Any loading
 * behavior comes from LoadingCallback.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

/**
 * des：商品详情请求回调，成功后不做处理
 */
class PurchaseStringCallback extends LoadingCallback<String> {
    final GlobalPurchaseActivity activity;

    PurchaseStringCallback(GlobalPurchaseActivity globalPurchaseActivity, Context context) {
        super(context);
        activity = globalPurchaseActivity;
    }

    @Override
    public void onResponse(String str, int i) {
    }
}
