/*
 * Handles PinBoToSocialCouponActivity's network reply by JSON status. Statuses 0, 1001 and 1002
 * share one success path: finish, open MyAccountActivity, post TextEvent("true") and lower the
 * shown total, and only 1002 also toasts the message.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class PinBoToSocialCouponResultCallback extends NetworkCallback {
  final PinBoToSocialCouponActivity activity;

  PinBoToSocialCouponResultCallback(PinBoToSocialCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String result, int callBackCode) {
    try {
      JSONObject jsonObject = new JSONObject(result);
      int status = jsonObject.getInt("status");
      if (status == 0) {
        // finish only schedules closing, so the activity still serves as the context for
        // MyAccountActivity and its views can still be updated below.
        activity. finish();
        MyAccountActivity.start( activity);
        EventBus.getDefault().post(new TextEvent("true"));
        // The new total is total_price minus et_price as floats, turned back into text, so 100 and
        // 30 give "70.0".
        activity. total_price.setText(Float.valueOf(activity. total_price.getText().toString()) - Float.valueOf(activity. et_price.getText().toString())+"");
      } else if (status == 1001) {
        activity. finish();
        MyAccountActivity.start( activity);
        EventBus.getDefault().post(new TextEvent("true"));
        activity. total_price.setText(Float.valueOf(activity. total_price.getText().toString()) - Float.valueOf(activity. et_price.getText().toString())+"");
      } else if (status == 1002) {
        activity. finish();
        MyAccountActivity.start( activity);
        EventBus.getDefault().post(new TextEvent("true"));
        activity. total_price.setText(Float.valueOf(activity. total_price.getText().toString()) - Float.valueOf(activity. et_price.getText().toString())+"");
        ToastUtils.showShort(jsonObject.getString("message"));
      } else {
        ToastUtils.showShort(jsonObject.getString("message"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      ToastUtils.showShort(R.string.net_error);
    }
  }
}
