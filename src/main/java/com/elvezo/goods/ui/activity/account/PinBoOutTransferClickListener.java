/*
 * Debounced click handler holding PinBoOutActivity and its view binding; each accepted click calls
 * transfer_out, while the base class drops quick repeat clicks.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinBoOutTransferClickListener extends DebouncingOnClickListener {
  final PinBoOutActivity_ViewBinding binding;

  final PinBoOutActivity activity;

  PinBoOutTransferClickListener(PinBoOutActivity_ViewBinding binding, PinBoOutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.transfer_out();
  }
}
