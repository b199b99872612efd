/*
 * Handles WithdrawToBalanceActivity's network reply according to the JSON status field.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class WithdrawToBalanceResultCallback extends NetworkCallback {
  final WithdrawToBalanceActivity activity;

  WithdrawToBalanceResultCallback(WithdrawToBalanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String result, int callBackCode) {
    try {
      JSONObject jsonObject = new JSONObject(result);
      int status = jsonObject.getInt("status");
      // Statuses 0, 1001 and 1002 run the same steps: close the screen, post TextEvent("true") on
      // the default EventBus, then toast the server message.
      if (status == 0) {
        activity. finish();
        EventBus.getDefault().post(new TextEvent("true"));
        ToastUtils.showShort(jsonObject.getString("message"));
      } else if (status == 1001) {
        activity. finish();
        EventBus.getDefault().post(new TextEvent("true"));
        ToastUtils.showShort(jsonObject.getString("message"));
      } else if (status == 1002) {
        activity. finish();
        EventBus.getDefault().post(new TextEvent("true"));
        ToastUtils.showShort(jsonObject.getString("message"));
      } else {
        ToastUtils.showShort(jsonObject.getString("message"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
