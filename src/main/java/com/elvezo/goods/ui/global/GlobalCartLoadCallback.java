/*
 * Loads the cart into the screen. A non-null bean is stored on the activity and given to the
 * adapter, and its list becomes the adapter data. Load-more is turned off, so the adapter requests
 * no further pages. The select-all box and the total price come from the same bean.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.global.bean.GlobalCartBean;

class GlobalCartLoadCallback extends LoadingCallback<GlobalCartBean> {

    final GlobalCartActivity activity;

    GlobalCartLoadCallback(GlobalCartActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(GlobalCartBean bean, int id) {
        if (bean != null) {
            activity.cartBean = bean;
            activity.cartAdapter.setCartBean(activity.cartBean);
            activity.cartAdapter.setNewData(bean.list);
            activity.cartAdapter.setEnableLoadMore(false);

            activity.cbSelectAll.setChecked(bean.getIscheckall());
            activity.setTotalPrice(bean.totalprice);
        }
    }
}
