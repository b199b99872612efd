/*
 * Handles the server's reply to a recharge order. A top-level status of 0 means success, and the
 * result's own status then decides the next step. A result status of 0 yields an order that is
 * paid with Alipay or WeChat Pay according to the activity's payType. A result status of 1 means
 * the recharge is already done, so the activity closes and MyAccountActivity opens.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.pay.AlipayHelper;
import com.elvezo.goods.utils.pay.WxPayHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class RechargeCallback extends NetworkCallback {
	final RechargeActivity activity;

	RechargeCallback(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response, int id) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			// Any other top-level status shows the server's message.
			int status = jsonObject.getInt("status");
			if (status == 0) {
				JSONObject result = jsonObject.getJSONObject("result");
				int isOpen = result.getInt("status");
				if (isOpen == 0) {
					// Posted before the order id is checked, so subscribers such as
					// EditInformationActivity reload even when no payment starts.
					EventBus.getDefault().post(new TextEvent("true"));
					activity.orderId = result.getString("id");
					// 订单号有效时才发起支付
					if (!activity.orderId.equals("0") && !activity.orderId.equals("")) {
						// payType 1 passes the alipay order string and 2 passes the wxpay object
						// as JSON text; any other value starts no payment.
						switch (activity.payType) {
							case 1:
								AlipayHelper payHelper = new AlipayHelper(activity);
								payHelper.payOrder(result.getString("alipay"));
								break;
							case 2:
								WxPayHelper helper = new WxPayHelper(activity);
								JSONObject jsonObject1 = result.getJSONObject("wxpay");
								helper.payFromJson(jsonObject1.toString());
								break;
						}
					}
				} else if (isOpen == 1) {
					// Shows the gold balance from AppConfig just before the activity closes.
					activity.gold.setText("金币:" + AppConfig.credit3 + "币");
					activity.finish();
					MyAccountActivity.start(activity);
					ToastUtils.showShort("充值成功");
				}
			} else
				ToastUtils.showShort(jsonObject.getString("message"));
		} catch (JSONException e) {
			// A malformed body or a missing key is logged, and the user is told the request failed.
			e.printStackTrace();
			ToastUtils.showShort("充值失败，请稍后重试");
		}
	}
}
