/*
 * Handles the password-reset reply for FindPassActivity. A non-null response shows a success toast
 * and finishes the activity, while a null response returns early and keeps the screen open.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.LoadingCallback;

class FindPassResetCallback extends LoadingCallback<String> {
    final FindPassActivity activity;

    FindPassResetCallback(FindPassActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        if (response == null) return;
        ToastUtils.showShort("密码重置成功");
        activity.finish();
    }
}
