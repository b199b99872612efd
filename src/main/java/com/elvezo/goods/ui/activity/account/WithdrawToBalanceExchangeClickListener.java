/*
 * Debounced click handler tied to WithdrawToBalanceActivity and its view binding; an accepted
 * click calls the activity's exchange, and the base class drops repeat clicks that come too fast.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawToBalanceExchangeClickListener extends DebouncingOnClickListener {
  final WithdrawToBalanceActivity_ViewBinding binding;

  final WithdrawToBalanceActivity activity;

  WithdrawToBalanceExchangeClickListener(WithdrawToBalanceActivity_ViewBinding binding,
      WithdrawToBalanceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.exchange();
  }
}
