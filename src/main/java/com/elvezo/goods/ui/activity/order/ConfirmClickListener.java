/*
 * Forwards a click to OrderConfirmActivity.confirm() with no arguments. Debouncing in the
 * ButterKnife base class stops a rapid double tap from calling it twice.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final OrderConfirmActivity_ViewBinding binding;
  final OrderConfirmActivity activity;

  ConfirmClickListener(OrderConfirmActivity_ViewBinding binding, OrderConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.confirm();
  }
}
