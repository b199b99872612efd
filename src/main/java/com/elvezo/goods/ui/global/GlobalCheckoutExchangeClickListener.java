/*
 * Click listener for the checkout exchange view. The debouncing base class drops rapid repeat
 * taps, and each accepted tap calls exchange on the checkout activity without passing the view.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalCheckoutExchangeClickListener extends DebouncingOnClickListener {

    final GlobalCheckoutActivity activity;
    final GlobalCheckoutActivity_ViewBinding binding;

    GlobalCheckoutExchangeClickListener(GlobalCheckoutActivity_ViewBinding binding, GlobalCheckoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.exchange();
    }
}
