/*
 * One IWXAPI, made from the activity with no app id, is kept per helper. Each pay call registers
 * the given appId, then fills a PayReq field by field and sends it. payFromJson maps the server's
 * lower-case keys onto pay's parameters, so an unreadable order never reaches WeChat.
 */
package com.elvezo.goods.utils.pay;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付助手: hands a server-signed order to WeChat. The result comes back to
 * wxapi.WXPayEntryActivity.
 */
public class WxPayHelper {

    private final IWXAPI wxApi;

    public WxPayHelper(Activity activity) {
        // No app id is given here, so pay has to call registerApp before sendReq.
        wxApi = WXAPIFactory.createWXAPI(activity, null);
    }

    /** 付款: every value as the server signed it. */
    public void pay(String appId, String nonceStr, String packageValue, String partnerId, String prepayId,
                    String timeStamp, String sign) {
        // Without WeChat installed, the user gets a toast and no request is built.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("检测到设备未安装微信，请安装后重试");
            return;
        }
        wxApi.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.nonceStr = nonceStr;
        req.packageValue = packageValue;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.timeStamp = timeStamp;
        req.sign = sign;
        wxApi.sendReq(req);
    }

    /** 付款: the order as the server's "wxpay" JSON object. */
    public void payFromJson(String json) {
        try {
            JSONObject order = new JSONObject(json);
            // Keys are read in parameter order; "package" goes to packageValue, since package is a
            // Java keyword.
            pay(order.getString("appid"), order.getString("noncestr"), order.getString("package"),
                    order.getString("partnerid"), order.getString("prepayid"), order.getString("timestamp"),
                    order.getString("sign"));
        } catch (JSONException e) {
            // Bad JSON or a missing key only prints a trace; the user sees no message.
            e.printStackTrace();
        }
    }
}
