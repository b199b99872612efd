/*
 * Forwards a debounced click to CouponPayDialog.setWeixin with the clicked view; the base class
 * ignores repeat clicks that arrive before its posted re-enable runs.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponPayWeixinClickListener extends DebouncingOnClickListener {
    final CouponPayDialog_ViewBinding binding;
    final CouponPayDialog dialog;

    CouponPayWeixinClickListener(CouponPayDialog_ViewBinding viewbinding, CouponPayDialog couponPayDialog) {
        binding = viewbinding;
        dialog = couponPayDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.setWeixin(view);
    }
}
