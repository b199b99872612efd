/*
 * Fills the coupon row of the order confirm screen from the coupon list response. With at least
 * one coupon it shows rlCouponLayout, writes the count and hands the list to couponDialog.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.view.View;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.CouponsBean;

import java.util.List;

class CouponListCallback extends JsonResponseCallback<List<CouponsBean>> {

    final GlobalOrderConfirmActivity activity;

    CouponListCallback(GlobalOrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(List<CouponsBean> data, int id) {
        if (data != null) {
            // A null or empty list leaves the layout's visibility as it was. With three coupons,
            // the count text becomes "3".
            if (data.size() > 0) {
                this.activity.rlCouponLayout.setVisibility(View.VISIBLE);
                this.activity.tvCouponCount.setText(String.valueOf(data.size()));
                this.activity.couponDialog.setCoupons(data);
            }
        }
    }
}
