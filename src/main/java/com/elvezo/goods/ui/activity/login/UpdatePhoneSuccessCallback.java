/*
 * Receives a string result for UpdatePhoneActivity: a null result returns without feedback, while
 * any non-null result toasts a success message and finishes the activity.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.LoadingCallback;

class UpdatePhoneSuccessCallback extends LoadingCallback<String> {
  final UpdatePhoneActivity activity;

  UpdatePhoneSuccessCallback(UpdatePhoneActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String data, int id) {
    if (data == null) {
      return;
    }

    ToastUtils.showShort("修改成功");
    activity.finish();
  }
}
