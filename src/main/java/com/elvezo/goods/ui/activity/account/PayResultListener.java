/*
 * Handles the server reply to a coupon transfer made in SocialCouponToPinBoBiActivity, choosing a
 * path from the status field of the JSON reply.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class PayResultListener extends NetworkCallback {
  final SocialCouponToPinBoBiActivity activity;

  PayResultListener(SocialCouponToPinBoBiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      int status = jsonObject.getInt("status");
      // Statuses 0 and 1001 succeed silently; 1002 runs the same steps and also toasts the server
      // message; any other status only toasts that message.
      if (status == 0 || status == 1001) {
        EventBus.getDefault().post(new TextEvent("true"));
        // The shown balance drops by the entered amount and is written back in Float's string
        // form, so 100 minus 30 shows as "70.0".
        activity.total_price.setText(
            (Float.valueOf(activity.total_price.getText().toString()) - Float.valueOf(activity.et_price.getText()
                .toString())) + "");
        activity.onRefresh();
        activity.finish();
        MyAccountActivity.start(activity);
      } else if (status == 1002) {
        EventBus.getDefault().post(new TextEvent("true"));
        activity.total_price.setText(
            (Float.valueOf(activity.total_price.getText().toString()) - Float.valueOf(activity.et_price.getText()
                .toString())) + "");
        activity.onRefresh();
        activity.finish();
        MyAccountActivity.start(activity);
        ToastUtils.showShort(jsonObject.getString("message"));
      } else {
        ToastUtils.showShort(jsonObject.getString("message"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
