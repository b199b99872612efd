/*
 * Receives the login reply for LoginActivity. When the UserTokenBean is non-null it hands the
 * token to onLoginSuccess, and it ignores a null reply.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.UserTokenBean;

class LoginTokenCallback extends LoadingCallback<UserTokenBean> {
    final LoginActivity activity;

    LoginTokenCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(UserTokenBean response, int id) {
        if (response == null) return;
        activity.onLoginSuccess(response.token);
    }

}
