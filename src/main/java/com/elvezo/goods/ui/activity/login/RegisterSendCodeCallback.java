/*
 * Handles the send-code response for RegisterActivity. A non-null body starts the send-code
 * button's countdown from 60, and a null body leaves the button unchanged.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class RegisterSendCodeCallback extends LoadingCallback<String> {
  final RegisterActivity activity;

  RegisterSendCodeCallback(RegisterActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String data, int statusCode) {
    if (data == null) {
      return;
    }
    activity.mBtnSendCode.startCountDown(60L);
  }
}
