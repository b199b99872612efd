/*
 * Forwards a debounced click to CouponPayDialog.setAli with the clicked view; the base class
 * ignores repeat clicks that arrive before its posted re-enable runs.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponPayAliClickListener extends DebouncingOnClickListener {
    final CouponPayDialog_ViewBinding binding;
    final CouponPayDialog dialog;

    CouponPayAliClickListener(CouponPayDialog_ViewBinding viewbinding, CouponPayDialog couponPayDialog) {
        binding = viewbinding;
        dialog = couponPayDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.setAli(view);
    }
}
