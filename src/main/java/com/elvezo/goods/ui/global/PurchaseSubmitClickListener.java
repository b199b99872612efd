/*
 * ButterKnife debounced listener that forwards each accepted click's view to
 * GlobalPurchaseActivity.onClick; the binding and the activity are both kept.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseSubmitClickListener extends DebouncingOnClickListener {

    final GlobalPurchaseActivity_ViewBinding binding;
    final GlobalPurchaseActivity activity;

    PurchaseSubmitClickListener(GlobalPurchaseActivity_ViewBinding binding, GlobalPurchaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
