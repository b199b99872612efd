/*
 * Forwards a debounced click on the withdraw control to GoldRecordActivity.go_withdraw(). It keeps
 * the binding that created it and the activity it calls.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldWithdrawClickListener extends DebouncingOnClickListener {
  final GoldRecordActivity_ViewBinding binding;
  final GoldRecordActivity activity;

  GoldWithdrawClickListener(GoldRecordActivity_ViewBinding binding, GoldRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's DebouncingOnClickListener calls doClick only for clicks its debounce lets
    // through, so rapid repeat taps do not start several withdrawals.
    this.activity.go_withdraw();
  }
}
