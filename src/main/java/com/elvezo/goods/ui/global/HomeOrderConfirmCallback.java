/*
 * Loading callback for the home fragment that opens GlobalOrderConfirmActivity with the fragment's
 * context. It does so only when the BaseResponse is non-null and its status is 0; any other status
 * leaves the screen unchanged.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.base.BaseResponse;

class HomeOrderConfirmCallback extends LoadingCallback<BaseResponse>{

    final GlobalHomeFragmentV3 fragment;

    HomeOrderConfirmCallback(GlobalHomeFragmentV3 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseResponse data, int id) {
        if (data != null) {
            if (data.getStatus() == 0) {
                GlobalOrderConfirmActivity.start(fragment.getContext());
            }
        }
    }
}
