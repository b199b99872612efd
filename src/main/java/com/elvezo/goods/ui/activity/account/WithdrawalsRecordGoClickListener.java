/*
 * Debounced click handler bound to WithdrawalsRecordActivity; an accepted click calls go_withdraw,
 * and the base class ignores repeat clicks that come too quickly.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalsRecordGoClickListener extends DebouncingOnClickListener {
  final WithdrawalsRecordActivity_ViewBinding binding;

  final WithdrawalsRecordActivity activity;

  WithdrawalsRecordGoClickListener(WithdrawalsRecordActivity_ViewBinding binding,
      WithdrawalsRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.go_withdraw();
  }
}
