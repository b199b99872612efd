/*
 * Forwards each click that the debouncing base class lets through to RefundActivity.submitApply,
 * which validates and sends the form.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundSubmitClickListener extends DebouncingOnClickListener {
  final RefundActivity_ViewBinding binding;

  final RefundActivity activity;

  RefundSubmitClickListener(RefundActivity_ViewBinding binding, RefundActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submitApply(view);
  }
}
