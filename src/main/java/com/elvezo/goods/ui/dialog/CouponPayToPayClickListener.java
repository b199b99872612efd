/*
 * Forwards a debounced click to CouponPayDialog.toPay with the clicked view; the base class
 * ignores repeat clicks that arrive before its posted re-enable runs.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponPayToPayClickListener extends DebouncingOnClickListener {
    final CouponPayDialog_ViewBinding binding;
    final CouponPayDialog dialog;

    CouponPayToPayClickListener(CouponPayDialog_ViewBinding viewbinding, CouponPayDialog couponPayDialog) {
        binding = viewbinding;
        dialog = couponPayDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.toPay(view);
    }
}
