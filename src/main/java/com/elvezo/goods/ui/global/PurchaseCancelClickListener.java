/*
 * Debounced click listener for the purchase screen that sends the clicked view on to
 * GlobalPurchaseActivity.onClick; it keeps both the binding and the activity.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseCancelClickListener extends DebouncingOnClickListener {

    final GlobalPurchaseActivity_ViewBinding binding;
    final GlobalPurchaseActivity activity;

    PurchaseCancelClickListener(GlobalPurchaseActivity_ViewBinding binding, GlobalPurchaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
