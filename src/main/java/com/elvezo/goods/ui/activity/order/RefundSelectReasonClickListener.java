/*
 * Forwards each click that the debouncing base class lets through to RefundActivity.selectReason,
 * which opens the refund-reason picker.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundSelectReasonClickListener extends DebouncingOnClickListener {
  final RefundActivity_ViewBinding binding;

  final RefundActivity activity;

  RefundSelectReasonClickListener(RefundActivity_ViewBinding binding, RefundActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectReason(view);
  }
}
