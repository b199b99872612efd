/*
 * Debounced click handler that passes the tapped view to OrderDetailsActivity.confirmPayment,
 * keeping the binding and activity it was constructed with.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPaymentClickListener extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;

  final OrderDetailsActivity activity;

  ConfirmPaymentClickListener(OrderDetailsActivity_ViewBinding binding,
      OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.confirmPayment(view);
  }
}
