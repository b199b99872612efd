/*
 * On every response, null included, dismisses the fragment's dialog and then calls the fragment's
 * onRefresh; the string payload itself is never read.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class HomeRefreshCallback extends LoadingCallback<String> {

    final GlobalHomeFragmentV3 fragment;

    HomeRefreshCallback(GlobalHomeFragmentV3 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String data, int id) {
        this.fragment.dialog.dismiss();
        this.fragment.onRefresh();
    }
}
