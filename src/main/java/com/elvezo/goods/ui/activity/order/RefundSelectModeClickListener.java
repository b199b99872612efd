/*
 * Forwards each click that the debouncing base class lets through to RefundActivity.selectMode,
 * which opens the refund-mode picker.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundSelectModeClickListener extends DebouncingOnClickListener {
  final RefundActivity_ViewBinding binding;

  final RefundActivity activity;

  RefundSelectModeClickListener(RefundActivity_ViewBinding binding, RefundActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectMode(view);
  }
}
