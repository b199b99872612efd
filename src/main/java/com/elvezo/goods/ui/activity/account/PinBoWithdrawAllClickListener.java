package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for PinBoWithdrawActivity: a tap runs all_withdraw, and quick repeat taps are
 * ignored.
 */
class PinBoWithdrawAllClickListener extends DebouncingOnClickListener {
  final PinBoWithdrawActivity_ViewBinding binding;

  final PinBoWithdrawActivity activity;

  PinBoWithdrawAllClickListener(PinBoWithdrawActivity_ViewBinding binding, PinBoWithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.all_withdraw();
  }
}
