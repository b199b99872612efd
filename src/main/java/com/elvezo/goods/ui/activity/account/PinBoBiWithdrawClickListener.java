/*
 * Debounced click handler for PinBoBiActivity: each accepted tap calls withdraw() on the activity,
 * and taps arriving in quick succession are ignored by the base class.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinBoBiWithdrawClickListener extends DebouncingOnClickListener {
    final PinBoBiActivity_ViewBinding binding;
    final PinBoBiActivity activity;

    PinBoBiWithdrawClickListener(PinBoBiActivity_ViewBinding binding, PinBoBiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.withdraw();
    }
}
