/*
 * Forwards each click that the debouncing base class lets through to
 * OrderDetailsActivity.deleteOrder, holding the binding and activity it was built with.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteOrderClickListener extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;

  final OrderDetailsActivity activity;

  DeleteOrderClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.deleteOrder(view);
  }
}
