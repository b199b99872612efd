/*
 * Debounced ButterKnife click binding on the order confirm screen that calls the activity's
 * placeOrder without the view, so quick double taps fire it only once.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaceOrderClickListener extends DebouncingOnClickListener {

    final GlobalOrderConfirmActivity_ViewBinding binding;

    final GlobalOrderConfirmActivity activity;

    PlaceOrderClickListener(GlobalOrderConfirmActivity_ViewBinding binding, GlobalOrderConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.placeOrder();
    }
}
