/*
 * Closes AftermarkActivity once a LoadingCallback request returns a non-null string; the response
 * text itself is not inspected.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class AftermarkCloseCallback extends LoadingCallback<String> {
    final AftermarkActivity activity;

    AftermarkCloseCallback(final AftermarkActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override // com.elvezo.goods.listener.LoadingCallback
    public void onResponse(final String s, final int n) {
        // A null response returns early, leaving the screen open.
        if (s == null) {
            return;
        }
        this.activity.finish();
    }
}
