/*
 * Click listener for the check-progress view on order details. The debouncing base class drops
 * rapid repeat taps, and each accepted tap passes its view to checkProgress on the activity.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalOrderDetailsCheckProgressClickListener extends DebouncingOnClickListener {

    final GlobalOrderDetailsActivity activity;
    final GlobalOrderDetailsActivity_ViewBinding binding;

    GlobalOrderDetailsCheckProgressClickListener(GlobalOrderDetailsActivity_ViewBinding binding, GlobalOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.checkProgress(view);
    }
}
