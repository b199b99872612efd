/*
 * Debounced listener from ButterKnife that hands the clicked view to
 * GlobalPurchaseActivity.onClick, keeping both the binding and the activity.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseMiscClickListener extends DebouncingOnClickListener {

    final GlobalPurchaseActivity_ViewBinding binding;
    final GlobalPurchaseActivity activity;

    PurchaseMiscClickListener(GlobalPurchaseActivity_ViewBinding binding, GlobalPurchaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
