/*
 * Handles the reply to the referrer-binding request: a non-null string result dismisses the
 * dialog, while a null result returns early and leaves it open.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;

class BindReferrerResultListener extends JsonResponseCallback<String> {
    final BindReferrerDialog dialog;

    BindReferrerResultListener(BindReferrerDialog referrerDialog, Context context) {
        super(context);
        dialog = referrerDialog;
    }

    @Override
    public void onResponse(String data, int status) {
        if (data == null)
            return;
        dialog.dismiss();
    }
}
