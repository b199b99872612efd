/*
 * Turns an Alipay result message into an event chosen by order type. It maps the result status
 * string to a small internal code, the same mapping AlipayPayResultHandler uses. On success it
 * posts one of three EventBus events, picked by PayExtras.lastOrderType. Afterwards lastOrderType
 * is reset to empty for every message, whatever its what value.
 */
package com.elvezo.goods.utils.pay;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.SimpleEventE;
import com.elvezo.goods.event.SimpleEventD;
import com.elvezo.goods.event.SimpleEventC;

import java.util.Map;

/** 支付工具回调 */
class AlipayOrderStatusHandler extends Handler {
    /** 拥有者 */
    final AlipayHelper owner;

    AlipayOrderStatusHandler(AlipayHelper owner) {
        // The no-argument Handler constructor binds to the looper of the thread that builds the
        // owning helper.
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {

            @SuppressWarnings("unchecked")
			PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            String resultStatus = payResult.getResultStatus();

            // 判断resultStatus 为9000则代表支付成功
            //返回码
            int resultCode;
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
                    // Example: status "9000" with lastOrderType "4" gives code 0 and posts
                    // SimpleEventD. Any order type other than "3", "4" or "5" posts nothing.
                    switch (PayExtras.lastOrderType) {
                        case "3": org.greenrobot.eventbus.EventBus.getDefault().post(new SimpleEventC());
                            break;
                        case "4": org.greenrobot.eventbus.EventBus.getDefault().post(new SimpleEventD());
                            break;
                        case "5": org.greenrobot.eventbus.EventBus.getDefault().post(new SimpleEventE());
                            break;
                        default:
                            break;
                    }
                    break;
                // Codes 2, 3, 4 and -1 fall to the default and do nothing here.
                case 1:
                    ToastUtils.showShort("支付结果确认中");
                    break;
                default:
                    break;
            }
        }
        // Runs after every message, so an order type left from one payment can't select the event
        // for a later one.
        PayExtras.lastOrderType = "";
    }
}
