/*
 * Handles the reply to paying an order from the account balance, which has no third-party step. On
 * status 0 it opens PaySuccessActivity with 0 and the tag kept in PayExtras.lastPayTag, then
 * finishes the checkout screen. Other statuses show the server message as a toast, and a null bean
 * is ignored.
 */
package com.elvezo.goods.ui.activity.pay;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.PayBean;
import com.elvezo.goods.utils.pay.PayExtras;

class CheckoutBalancePayCallback extends LoadingCallback<PayBean> {
    final CheckoutCounterActivity activity;

    CheckoutBalancePayCallback(CheckoutCounterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(PayBean bean, int code) {
        if (bean != null) {
            if (bean.status == 0) {
                PaySuccessActivity.Companion.start(activity, 0, PayExtras.lastPayTag);
                activity.finish();
            } else
                ToastUtils.showShort(bean.message);
        }
    }
}
