/*
 * Click listener for the after-sale confirm-receive view on order details. The debouncing base
 * class drops rapid repeat taps, and each accepted tap passes its view to confirmAfterReceive.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalOrderDetailsAfterReceiveClickListener extends DebouncingOnClickListener {

    final GlobalOrderDetailsActivity activity;
    final GlobalOrderDetailsActivity_ViewBinding binding;

    GlobalOrderDetailsAfterReceiveClickListener(GlobalOrderDetailsActivity_ViewBinding binding, GlobalOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.confirmAfterReceive(view);
    }
}
