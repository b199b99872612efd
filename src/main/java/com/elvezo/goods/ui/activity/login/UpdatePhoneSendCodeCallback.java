/*
 * Receives a string result for UpdatePhoneActivity: a null result does nothing, and any other
 * value starts the activity's mBtnSendCode countdown with a value of 60.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class UpdatePhoneSendCodeCallback extends LoadingCallback<String> {
  final UpdatePhoneActivity activity;

  UpdatePhoneSendCodeCallback(UpdatePhoneActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String data, int id) {
    if (data == null) {
      return;
    }
    activity.mBtnSendCode.startCountDown(60L);
  }
}
