/*
 * Handles the reply to a WeChat Pay checkout request. Status 0 passes each field of bean.wxpay to
 * WxPayHelper.pay, with the numeric timestamp turned into a string. Any other status shows the
 * server message as a toast, and a null bean is ignored.
 */
package com.elvezo.goods.ui.activity.pay;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.PayBean;
import com.elvezo.goods.utils.pay.WxPayHelper;

class CheckoutWxPayCallback extends LoadingCallback<PayBean> {
    final CheckoutCounterActivity activity;

    CheckoutWxPayCallback(CheckoutCounterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(PayBean bean, int code) {
        if (bean != null) {
            if (bean.status == 0) {
                WxPayHelper helper = new WxPayHelper(activity);
                // Arguments go positionally in the order appid, noncestr, packageX, partnerid,
                // prepayid, timestamp, sign, so reordering them would mismatch pay's parameters.
                helper.pay(bean.wxpay.appid, bean.wxpay.noncestr, bean.wxpay.packageX, bean.wxpay.partnerid, bean.wxpay.prepayid, String.valueOf(bean.wxpay.timestamp), bean.wxpay.sign);
            } else
                ToastUtils.showShort(bean.message);
        }
    }
}
