/*
 * Applies the cart response to GlobalHomeFragmentV3. It updates the adapter rows, the select-all
 * box and the total price. A null body changes nothing.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.global.bean.GlobalCartBean;

class GlobalCartCallback extends LoadingCallback<GlobalCartBean> {

    final GlobalHomeFragmentV3 fragment;

    GlobalCartCallback(GlobalHomeFragmentV3 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(GlobalCartBean body, int code) {
        if (null == body) {
            return;
        }

        fragment.cartBean = body;

        // The adapter gets the whole cart bean before its rows, so cart-level data is in place
        // when the new rows bind.
        fragment.cartAdapter.setCartBean(fragment.cartBean);
        fragment.cartAdapter.setNewData(body.list);
        // Load-more is turned off; the cart arrives as a single list.
        fragment.cartAdapter.setEnableLoadMore(false);
        fragment.cbSelectAll.setChecked(body.getIscheckall());

        fragment.setTotalPrice(body.totalprice);
    }
}
