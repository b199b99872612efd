/*
 * Passes a debounced click on the cart's delete button to the cart activity's deleteGoods handler,
 * holding the binding that attached it beside the activity.
 */
package com.elvezo.goods.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteGoodsClickListener extends DebouncingOnClickListener {
  DeleteGoodsClickListener(ShoppingCartActivity_ViewBinding binding,ShoppingCartActivity activity) {
    this.binding = binding;
      this.activity =activity;
  }

  final ShoppingCartActivity_ViewBinding binding;

  final ShoppingCartActivity activity;

  @Override
  public void doClick(View view) {
    activity.deleteGoods(view);
  }
}
