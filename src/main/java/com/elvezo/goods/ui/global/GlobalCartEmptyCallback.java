/*
 * Callback for a cart request whose onResponse body is empty, so no screen state changes here when
 * a reply arrives.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;

class GlobalCartEmptyCallback extends JsonResponseCallback<String> {

    final GlobalCartActivity activity;

    GlobalCartEmptyCallback(GlobalCartActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String s, int id) {

    }
}
