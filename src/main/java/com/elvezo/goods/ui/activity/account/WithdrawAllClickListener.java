/*
 * Debounced click handler holding WithdrawActivity and its view binding; each accepted click calls
 * all_withdraw, while the base class drops quick repeat clicks.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawAllClickListener extends DebouncingOnClickListener {
  final WithdrawActivity_ViewBinding binding;

  final WithdrawActivity activity;

  WithdrawAllClickListener(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity. all_withdraw();
  }
}
