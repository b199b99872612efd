/*
 * Handles the server reply to a refund application. On JSON status 0 it posts an OrderManageEvent
 * with REQUEST_REFUND and closes RefundActivity; any other status leaves the form open.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.listener.LoadingCallback;

import org.json.JSONException;
import org.json.JSONObject;

class RefundApplyCallback extends LoadingCallback<String> {
  final RefundActivity activity;

  RefundApplyCallback(RefundActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    if (response == null) return;

    try {
      JSONObject jsonObject = new JSONObject(response);
      // Unparsable text or a missing status field makes this throw JSONException. The exception is
      // caught and printed, and the screen is not closed.
      int status = jsonObject.getInt("status");
      if (status == 0) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
        activity.finish();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
