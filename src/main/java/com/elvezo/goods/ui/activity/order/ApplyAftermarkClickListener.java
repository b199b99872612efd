/*
 * Forwards each click that the debouncing base class lets through to
 * OrderDetailsActivity.applyAftermark, keeping the binding and activity it was built with.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyAftermarkClickListener extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;

  final OrderDetailsActivity activity;

  ApplyAftermarkClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged.
    activity.applyAftermark(view);
  }
}
