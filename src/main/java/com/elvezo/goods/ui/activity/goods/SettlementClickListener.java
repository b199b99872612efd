/*
 * Passes a debounced click on the cart's order button to the cart activity's settlement handler,
 * holding the binding beside the activity it calls.
 */
package com.elvezo.goods.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettlementClickListener extends DebouncingOnClickListener {
  SettlementClickListener(ShoppingCartActivity_ViewBinding binding,ShoppingCartActivity activity) {
    this.binding = binding;
      this.activity =activity;
  }

  final ShoppingCartActivity_ViewBinding binding;

  final ShoppingCartActivity activity;

  @Override
  public void doClick(View view) {
    activity.settlement(view);
  }
}
