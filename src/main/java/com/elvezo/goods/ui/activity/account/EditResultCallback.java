/*
 * Handles the server reply to EditActivity's request by reading an integer status from the JSON
 * body.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class EditResultCallback extends NetworkCallback {
  final EditActivity activity;

  EditResultCallback(EditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String result, int callBackCode) {
    try {
      JSONObject jsonObject = new JSONObject(result);
      int status = jsonObject.getInt("status");
      // Statuses 2001 and 3001 only toast the server message, any status other than these and 1002
      // does nothing, and bad JSON is only logged.
      if (status == 2001) {
        ToastUtils.showShort(jsonObject.getString("message"));
      } else if (status == 3001) {
        ToastUtils.showShort(jsonObject.getString("message"));
      } else if (status == 1002) {
        ToastUtils.showShort(jsonObject.getString("message"));
        // On 1002, a TextEvent carrying "true" is posted on the default EventBus before the
        // activity closes.
        EventBus.getDefault().post(new TextEvent("true"));
        activity. finish();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
