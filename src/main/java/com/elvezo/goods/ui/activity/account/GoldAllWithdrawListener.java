/*
 * Forwards a debounced click to the exchange screen's all_withdraw handler;
 * DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
 * handled.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldAllWithdrawListener extends DebouncingOnClickListener {
    final GoldExchangeActivity_ViewBinding binding;
    final GoldExchangeActivity activity;

    GoldAllWithdrawListener(GoldExchangeActivity_ViewBinding binding, GoldExchangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.all_withdraw();
    }
}
