/*
 * Click listener for the delete view on order details. The debouncing base class drops rapid
 * repeat taps, and each accepted tap passes its view to deleteOrder on the activity.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalOrderDetailsDeleteClickListener extends DebouncingOnClickListener {

    final GlobalOrderDetailsActivity activity;
    final GlobalOrderDetailsActivity_ViewBinding binding;

    GlobalOrderDetailsDeleteClickListener(GlobalOrderDetailsActivity_ViewBinding binding, GlobalOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.deleteOrder(view);
    }
}
