package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

/**
 * After a cart change request returns, this dismisses the activity's dialog and reloads the cart
 * through onRefresh. It does so for any reply, null included.
 */
class GlobalCartRefreshCallback extends LoadingCallback<String> {

    final GlobalCartActivity activity;

    GlobalCartRefreshCallback(GlobalCartActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String s, int id) {
        activity.dialog.dismiss();
        activity.onRefresh();
    }
}
