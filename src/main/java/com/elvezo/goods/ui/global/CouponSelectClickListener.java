/*
 * Debounced ButterKnife click binding on the order confirm screen that passes the clicked view to
 * the activity's selectCoupon, dropping taps that repeat too quickly.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponSelectClickListener extends DebouncingOnClickListener {

    final GlobalOrderConfirmActivity_ViewBinding binding;

    final GlobalOrderConfirmActivity activity;

    CouponSelectClickListener(GlobalOrderConfirmActivity_ViewBinding binding, GlobalOrderConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.selectCoupon(view);
    }
}
