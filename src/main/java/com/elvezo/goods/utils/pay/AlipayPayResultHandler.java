/*
 * Handles the what=1 message that AlipayHelper sends after payV2 returns. It maps the Alipay
 * status string to an internal code. On success it either opens PaySuccessActivity with
 * PayExtras.lastPayTag and posts SimpleEventA and a CONFIRM_RECEIVE OrderManageEvent, or, for
 * channel "4", calls appPayCallback(1) in the web page. On cancellation it calls appPayCallback(0)
 * for channel "4" pages. lastPayTag is cleared after each message except on one early return.
 */
package com.elvezo.goods.utils.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.event.SimpleEventA;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;

import java.util.Map;

/** 支付处理回调 */
class AlipayPayResultHandler extends Handler {
    /** 拥有者 */
    final AlipayHelper owner;

    AlipayPayResultHandler(AlipayHelper owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            String resultStatus = payResult.getResultStatus();

            Log.d("AliPay", resultStatus);
            // 判断resultStatus 为9000则代表支付成功
            //返回码
            int resultCode;
            // Example: "9000" gives 0, "8000" gives 1 and "6001" gives 2. "5000" and "6002" give 4
            // and 3, which no branch below acts on, and any other status gives -1.
            switch (resultStatus) {
                case "5000":
                    resultCode = 4;
                    break;
                case "6001":
                    resultCode = 2;
                    break;
                case "6002":
                    resultCode = 3;
                    break;
                case "8000":
                    resultCode = 1;
                    break;
                case "9000":
                    resultCode = 0;
                    break;
                default:
                    resultCode = -1;
                    break;
            }
            switch (resultCode) {
                case 0:
                    // An empty or null channel means a native payment.
                    if (TextUtils.isEmpty(owner.payChannel) || owner.payChannel == null) {
                        PaySuccessActivity.Companion.start(owner.activity, 0, PayExtras.lastPayTag);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new SimpleEventA());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.CONFIRM_RECEIVE));
                    } else {
                        // Channel "4" is the web page flow. It needs webActivity, which only the
                        // two-argument AlipayHelper constructor sets, so a helper built with a
                        // plain Activity skips the callback.
                        if (owner.payChannel.equals("4")) {
                            if (owner.webActivity != null) {
                                owner.webActivity.mWebView.loadUrl("javascript:appPayCallback(1)");
                            }
                        } else  {
                            // Any non-empty channel other than "4" gets the same handling as the
                            // native path.
                            PaySuccessActivity.Companion.start(owner.activity, 0, PayExtras.lastPayTag);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new SimpleEventA());
                            org.greenrobot.eventbus.EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.CONFIRM_RECEIVE));
                        }
                    }
                    break;
                case 2:
                    ToastUtils.showShort("取消支付");
                    if (TextUtils.isEmpty(owner.payChannel)) {
                        // Returning here skips the reset of lastPayTag at the end, so a cancelled
                        // native payment keeps its tag.
                        return;
                    }
                    if (!TextUtils.isEmpty(owner.payChannel) && owner.payChannel != null) {
                        if (owner.payChannel.equals("4") && owner.webActivity != null) {
                            owner.webActivity.mWebView.loadUrl("javascript:appPayCallback(0)");
                        }
                    }
                    break;
                case 1:
                    ToastUtils.showShort("支付结果确认中");
                    break;
                default:
                    break;
            }
        }
        // Cleared so the next success page does not reuse this payment's tag.
        PayExtras.lastPayTag = "";
    }
}
