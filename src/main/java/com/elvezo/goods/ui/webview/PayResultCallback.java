/*
 * Acts on a payment response started from the web page. A status of 0 sends the payment to WeChat
 * Pay, Alipay or a completion step, chosen by payType. Any other status goes back to the page
 * through appPayCallback(0) when payFrom is "4", and otherwise shows the server message. It
 * reaches the browser activity, and its WebView, through the WebJsInterface it holds.
 */
package com.elvezo.goods.ui.webview;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;
import com.elvezo.goods.ui.bean.PayBean;
import com.elvezo.goods.utils.pay.AlipayHelper;
import com.elvezo.goods.utils.pay.PayExtras;
import com.elvezo.goods.utils.pay.WxPayHelper;

class PayResultCallback extends LoadingCallback<PayBean> {
    final WebJsInterface jsInterface;
    final String payType;
    final String payFrom;

    PayResultCallback(WebJsInterface jsInterface, Context context, String payType, String payFrom) {
        super(context);
        this.jsInterface = jsInterface;
        this.payType = payType;
        this.payFrom = payFrom;
    }

    @Override
    public void onResponse(PayBean payBean, int requestCode) {
        // A null body ends handling here, so neither the page nor the user is told anything.
        if (payBean == null) {
            return;
        }

        // A status of 0 counts as a successful order. Any other value takes the failure branch
        // below.
        if (payBean.status == 0) {
            // "1" is WeChat Pay, "2" is Alipay and "3" is an already completed payment. Any other
            // payType falls through the switch and does nothing.
            switch (payType) {
                case "1":
                    WxPayHelper wxPayHelper = new WxPayHelper(jsInterface.activity);
                    PayBean.WxpayBean mWxpayBean = payBean.wxpay;
                    // The timestamp is numeric in the bean but passed as a string; the other
                    // fields go across unchanged.
                    wxPayHelper.pay(
                            mWxpayBean.appid,
                            mWxpayBean.noncestr,
                            mWxpayBean.packageX,
                            mWxpayBean.partnerid,
                            mWxpayBean.prepayid,
                            String.valueOf(mWxpayBean.timestamp),
                            payBean.wxpay.sign
                    );
                    break;
                case "2":
                    // The payFrom value is passed with the Alipay order string, so the Alipay flow
                    // knows where the payment came from.
                    AlipayHelper alipayHelper = new AlipayHelper(jsInterface.activity, "X5WebExplorerActivity");
                    alipayHelper.payOrderWithChannel(payBean.alipay, payFrom);
                    break;
                case "3":
                    //订单支付成功完结之后
                    if (payFrom.equals("4")) {//回调网页
                        jsInterface.activity.mWebView.loadUrl("javascript:appPayCallback(1)");
                    } else {
                        PaySuccessActivity.Companion.start(jsInterface.context, 0, PayExtras.lastPayTag);
                        jsInterface.activity.finish();
                    }
                    break;
            }
        } else {
            //支付未成功：来源为4时回调网页，否则提示消息
            if (!TextUtils.isEmpty(payFrom) && payFrom != null && payFrom.equals("4")) {
                jsInterface.activity.mWebView.loadUrl("javascript:appPayCallback(0)");
            } else {
                ToastUtils.showShort(payBean.message);
            }
        }
    }
}
