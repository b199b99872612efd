/*
 * Click listener for the cart settlement view. The debouncing base class drops rapid repeat taps,
 * and each accepted tap passes its view to settlement on the cart activity.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalCartSettlementClickListener extends DebouncingOnClickListener {

    final GlobalCartActivity activity;
    final GlobalCartActivity_ViewBinding binding;

    GlobalCartSettlementClickListener(GlobalCartActivity_ViewBinding binding, GlobalCartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.settlement(view);
    }
}
