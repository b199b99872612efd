/*
 * Handles the reply to the SMS-code request on the referrer-binding screen. Any non-null response
 * starts the send button's countdown from 60, and a null response leaves the button as it is.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class BindReferrerSendCodeCallback extends LoadingCallback<String> {
    final BindReferrerActivity activity;

    BindReferrerSendCodeCallback(BindReferrerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        if (response == null) return;
        activity.mBtnSendCode.startCountDown(60L);
    }
}
