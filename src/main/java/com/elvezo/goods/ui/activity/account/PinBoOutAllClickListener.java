/*
 * Debounced click handler holding PinBoOutActivity and its view binding; each accepted click calls
 * all_withdraw, while the base class drops quick repeat clicks.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinBoOutAllClickListener extends DebouncingOnClickListener {
  final PinBoOutActivity_ViewBinding binding;

  final PinBoOutActivity activity;

  PinBoOutAllClickListener(PinBoOutActivity_ViewBinding binding, PinBoOutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.all_withdraw();
  }
}
