package com.elvezo.goods.ui.dialog;

import android.content.Context;

import com.elvezo.goods.listener.TypedCallback;

/**
 * Closes the referrer dialog once the bind request returns a result.
 */
class BindReferrerResultListener extends TypedCallback<String> {
    final BindReferrerDialog dialog;

    BindReferrerResultListener(BindReferrerDialog referrerDialog, Context context) {
        super(context);
        dialog = referrerDialog;
    }

    @Override
    public void onSuccess(String data, int status) {
        // A null payload keeps the dialog open so the user can retry.
        if (data == null)
            return;
        dialog.dismiss();
    }
}
