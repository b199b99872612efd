/*
 * Handles the registration response for RegisterActivity. When a UserTokenBean arrives, its token
 * goes to onLoginSuccess, so registering continues straight into the logged-in path. A null body
 * does nothing.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.UserTokenBean;

class RegisterTokenCallback extends LoadingCallback<UserTokenBean> {
  final RegisterActivity activity;

  RegisterTokenCallback(RegisterActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(UserTokenBean data, int statusCode) {
    if (data == null) {
      return;
    }
    activity.onLoginSuccess(data.token);
  }
}
