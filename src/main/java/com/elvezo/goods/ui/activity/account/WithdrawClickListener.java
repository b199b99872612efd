/*
 * Debounced click handler that calls MyAccountActivity.withdraw(). The binding and the activity
 * come through the constructor, and the debouncing base filters rapid repeat clicks.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener extends DebouncingOnClickListener {
  final MyAccountActivity_ViewBinding binding;

  final MyAccountActivity activity;

  WithdrawClickListener(MyAccountActivity_ViewBinding binding, MyAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.withdraw();
  }
}
