/*
 * Fills OrderConfirmActivityV2's couponDialog with the loaded coupon list and then shows the
 * dialog.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.CouponsBean;

import java.util.List;

class CouponsLoadCallback extends LoadingCallback<List<CouponsBean>> {
    final OrderConfirmActivityV2 activity;

    CouponsLoadCallback(final OrderConfirmActivityV2 activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(List<CouponsBean> s, int n) {
        // The list is set before show(), so the dialog opens with this response's coupons.
        activity.couponDialog.setCoupons(s);
        activity.couponDialog.show();
    }
}
