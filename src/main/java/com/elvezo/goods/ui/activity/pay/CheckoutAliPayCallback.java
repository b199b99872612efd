/*
 * Receives the parsed PayBean for an Alipay checkout, with LoadingCallback handling the loading
 * state for the given context. Status 0 hands the bean's alipay order string to AlipayHelper. Any
 * other status shows the server message as a short toast, and a null bean is ignored.
 */
package com.elvezo.goods.ui.activity.pay;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.PayBean;
import com.elvezo.goods.utils.pay.AlipayHelper;

class CheckoutAliPayCallback extends LoadingCallback<PayBean> {
    final CheckoutCounterActivity activity;

    CheckoutAliPayCallback(CheckoutCounterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(PayBean bean, int code) {
        if (bean != null) {
            if (bean.status == 0) {
                AlipayHelper helper = new AlipayHelper(activity);
                helper.payOrder(bean.alipay);
            } else
                ToastUtils.showShort(bean.message);
        }
    }
}
