/*
 * Handles the pay-sign reply requested by OrderPayDialog.toPay. On status 0 it starts the payment
 * that matches the dialog's paymentMethod; otherwise it shows the server message in a short toast.
 * A null reply is ignored.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;
import com.elvezo.goods.ui.bean.PayBean;
import com.elvezo.goods.utils.pay.AlipayHelper;
import com.elvezo.goods.utils.pay.PayExtras;
import com.elvezo.goods.utils.pay.WxPayHelper;

class PayResponseCallback extends LoadingCallback<PayBean> {

  final OrderPayDialog dialog;

  PayResponseCallback(OrderPayDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void onResponse(PayBean payBean, int i) {
    if (payBean == null)
      return;
    if (payBean.status == 0) {
      // Method 1 hands the wxpay fields to WxPayHelper, with the timestamp converted to a string.
      // Method 2 hands the alipay payload to AlipayHelper. Method 3 finishes the host activity and
      // opens PaySuccessActivity with PayExtras.lastPayTag. Any other value does nothing.
      switch (dialog.paymentMethod) {
        case 1:
          dialog.dismiss();
          new WxPayHelper(dialog.getActivity()).pay(payBean.wxpay.appid, payBean.wxpay.noncestr,
              payBean.wxpay.packageX, payBean.wxpay.partnerid, payBean.wxpay.prepayid,
              String.valueOf(payBean.wxpay.timestamp), payBean.wxpay.sign);
          break;
        case 2:
          dialog.dismiss();
          new AlipayHelper(dialog.getActivity()).payOrder(payBean.alipay);
          break;
        case 3:
          dialog.getActivity().finish();
          dialog.dismiss();
          PaySuccessActivity.Companion.start(dialog.getContext(), 0, PayExtras.lastPayTag);
          break;
      }
    }
    else
      ToastUtils.showShort(payBean.message);
  }
}
