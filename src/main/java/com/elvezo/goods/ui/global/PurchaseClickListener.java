/*
 * Passes a debounced click on the purchase screen's bound views to the activity's onClick, with
 * the clicked view, so one method handles them all.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseClickListener extends DebouncingOnClickListener {
    final GlobalPurchaseActivity_ViewBinding binding;
    final GlobalPurchaseActivity activity;

    PurchaseClickListener(GlobalPurchaseActivity_ViewBinding globalPurchaseActivity_ViewBinding, GlobalPurchaseActivity globalPurchaseActivity) {
        binding = globalPurchaseActivity_ViewBinding;
        activity = globalPurchaseActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
