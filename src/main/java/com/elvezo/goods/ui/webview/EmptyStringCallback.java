/*
 * A loading callback for string requests that discards the response body.
 */
package com.elvezo.goods.ui.webview;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class EmptyStringCallback extends LoadingCallback<String> {
    final WebJsInterface jsInterface;

    EmptyStringCallback(WebJsInterface jsInterface, Context context) {
        super(context);
        this.jsInterface = jsInterface;
    }

    /**
     * Ignores the result, so only the base LoadingCallback behavior takes effect.
     */
    @Override
    public void onResponse(String result, int requestCode) {
    }
}
