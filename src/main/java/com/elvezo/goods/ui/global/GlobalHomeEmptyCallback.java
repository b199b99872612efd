/*
 * JSON response callback built with the home fragment and a context; its onResponse leaves both
 * the string payload and the fragment untouched.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;

class GlobalHomeEmptyCallback extends JsonResponseCallback<String>{

    final GlobalHomeFragmentV3 fragment;

    GlobalHomeEmptyCallback(GlobalHomeFragmentV3 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String data, int id) {

    }
}
