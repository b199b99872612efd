/*
 * ButterKnife debounced click listener that passes the clicked view to
 * GlobalPurchaseActivity.onClick; the binding reference is held alongside the activity.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseBottomClickListener extends DebouncingOnClickListener {

    final GlobalPurchaseActivity_ViewBinding binding;
    final GlobalPurchaseActivity activity;

    PurchaseBottomClickListener(GlobalPurchaseActivity_ViewBinding binding, GlobalPurchaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
