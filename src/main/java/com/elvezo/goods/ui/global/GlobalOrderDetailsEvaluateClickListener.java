/*
 * Click listener for the evaluate view on order details. The debouncing base class drops rapid
 * repeat taps, and each accepted tap passes its view to applyEvaluate on the activity.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalOrderDetailsEvaluateClickListener extends DebouncingOnClickListener {

    final GlobalOrderDetailsActivity activity;
    final GlobalOrderDetailsActivity_ViewBinding binding;

    GlobalOrderDetailsEvaluateClickListener(GlobalOrderDetailsActivity_ViewBinding binding, GlobalOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.applyEvaluate(view);
    }
}
