/*
 * Debounced click listener that forwards the view to GlobalPurchaseActivity.onClick and holds the
 * binding and activity it was created with.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseTopClickListener extends DebouncingOnClickListener {

    final GlobalPurchaseActivity_ViewBinding binding;
    final GlobalPurchaseActivity activity;

    PurchaseTopClickListener(GlobalPurchaseActivity_ViewBinding binding, GlobalPurchaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
