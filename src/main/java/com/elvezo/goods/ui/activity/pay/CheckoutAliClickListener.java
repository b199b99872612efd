/*
 * Routes taps on the checkout counter's Alipay option to CheckoutCounterActivity.ali(). The
 * ButterKnife debouncing base ignores repeat taps that arrive before the first one has been
 * handled.
 */
package com.elvezo.goods.ui.activity.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckoutAliClickListener extends DebouncingOnClickListener {
    final CheckoutCounterActivity_ViewBinding binding;
    final CheckoutCounterActivity activity;

    CheckoutAliClickListener(CheckoutCounterActivity_ViewBinding binding, CheckoutCounterActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.ali();
    }
}
