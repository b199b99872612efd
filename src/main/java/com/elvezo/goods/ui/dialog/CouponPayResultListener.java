/*
 * Finishes a coupon payment once the server returns a PayBean, choosing the route from the
 * dialog's payType. Type 0 dismisses the dialog, finishes the host activity and opens
 * PaySuccessActivity with PayExtras.lastPayTag; type 1 hands the alipay order string to
 * AlipayHelper; type 2 passes the seven wxpay fields to WxPayHelper.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;
import com.elvezo.goods.ui.bean.PayBean;
import com.elvezo.goods.utils.pay.AlipayHelper;
import com.elvezo.goods.utils.pay.PayExtras;
import com.elvezo.goods.utils.pay.WxPayHelper;

class CouponPayResultListener extends JsonResponseCallback<PayBean> {
    final CouponPayDialog dialog;

    CouponPayResultListener(CouponPayDialog couponPayDialog, Context context) {
        super(context);
        dialog = couponPayDialog;
    }

    @Override
    public void onResponse(PayBean payBean, int i) {
        // A null PayBean returns before any branch, so the dialog stays open and nothing is paid.
        if (payBean == null)
            return;
        // payType is read at reply time, so it must already hold the choice made before the
        // request; values other than 0, 1 and 2 do nothing.
        switch (dialog.payType) {
            case 0:
                dialog.dismiss();
                dialog.getActivity().finish();
                PaySuccessActivity.Companion.start(dialog.getContext(), 0, PayExtras.lastPayTag);
                return;
            case 1:
                dialog.dismiss();
                new AlipayHelper(dialog.getActivity()).payOrder(payBean.alipay);
                return;
            case 2:
                dialog.dismiss();
                // String.valueOf turns the numeric timestamp into text, for example 123 becomes
                // "123"; the other six values are passed as stored.
                new WxPayHelper(dialog.getActivity()).pay(payBean.wxpay.appid, payBean.wxpay.noncestr, payBean.wxpay.packageX, payBean.wxpay.partnerid, payBean.wxpay.prepayid, String.valueOf(payBean.wxpay.timestamp), payBean.wxpay.sign);
                return;
            default:
                return;
        }
    }
}
