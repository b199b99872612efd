package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.F;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.e;
import org.json.JSONException;
import org.json.JSONObject;

class EditResultCallback extends NetworkCallback {
  final EditActivity activity;

  EditResultCallback(EditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(String result, int callBackCode) {
    try {
      JSONObject jsonObject = new JSONObject(result);
      int status = jsonObject.getInt("status");
      // Statuses 2001 and 3001 only show the message. 1002 also posts a TextEvent and closes the
      // editor. Any other status does nothing.
      if (status == 2001) {
        F.b(jsonObject.getString("message"));
      } else if (status == 3001) {
        F.b(jsonObject.getString("message"));
      } else if (status == 1002) {
        F.b(jsonObject.getString("message"));
        e.a().a(new TextEvent("true"));
        activity. finish();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
