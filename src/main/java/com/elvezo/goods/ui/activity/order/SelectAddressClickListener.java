/*
 * Forwards a click to OrderConfirmActivityV2.selectAddress() with no arguments. Debouncing in the
 * ButterKnife base class drops repeat clicks that arrive before its re-enable step runs.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressClickListener extends DebouncingOnClickListener {
  final OrderConfirmActivityV2_ViewBinding binding;
  final OrderConfirmActivityV2 activity;

  SelectAddressClickListener(OrderConfirmActivityV2_ViewBinding binding,
      OrderConfirmActivityV2 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectAddress();
  }
}
