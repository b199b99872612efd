/*
 * Handles the reply to the referrer-binding request. On a non-null UserTokenBean it shows a
 * success toast, returns the token to BindReferrerActivity's caller in a RESULT_OK Intent, and
 * closes the activity.
 */
package com.elvezo.goods.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.UserTokenBean;

class BindReferrerCallback extends LoadingCallback<UserTokenBean> {
    final BindReferrerActivity activity;

    BindReferrerCallback(BindReferrerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(UserTokenBean response, int id) {
        // A null response ends here, and the activity stays open with no result set.
        if (response == null) return;
        ToastUtils.showShort("绑定成功");
        Intent intent = new Intent();
        // A caller must read the token from the returned Intent under the key "token".
        intent.putExtra("token", response.token);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
