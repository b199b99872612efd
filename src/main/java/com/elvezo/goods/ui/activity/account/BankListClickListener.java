/*
 * Debounced click handler on the withdraw screen: an accepted tap calls
 * WithdrawActivity.banklist(), and quick repeat taps are filtered out by the base class.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankListClickListener extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity activity;

    BankListClickListener(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.banklist();
    }
}
