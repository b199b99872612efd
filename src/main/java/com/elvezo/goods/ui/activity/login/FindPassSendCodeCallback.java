/*
 * Handles the reply to FindPassActivity's SMS-code request. A non-null reply starts the send-code
 * button's countdown from 60, and a null reply changes nothing.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class FindPassSendCodeCallback extends LoadingCallback<String> {
    final FindPassActivity activity;

    FindPassSendCodeCallback(FindPassActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        if (response == null) return;
        activity.mBtnSendCode.startCountDown(60L);
    }
}
