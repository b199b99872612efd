/*
 * OkHttp callback for the signature report that SignatureListener sends; both handlers are empty,
 * so the report's outcome has no effect on the screen.
 */
package com.elvezo.goods.ui.activity.video;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SignCallback implements Callback {
    final SignatureListener signListener;

    SignCallback(SignatureListener signatureListener) {
        this.signListener = signatureListener;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
    }
}
