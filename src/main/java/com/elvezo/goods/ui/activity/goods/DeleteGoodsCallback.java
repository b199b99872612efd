/*
 * Handles a successful delete-from-cart reply by closing the activity's confirmation dialog and
 * then reloading the cart, so the shown list drops the removed goods.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class DeleteGoodsCallback extends LoadingCallback<String> {
  DeleteGoodsCallback(ShoppingCartActivity activity,Context context) {
    super(context);
    this.activity =activity;
  }

  final ShoppingCartActivity activity;

  @Override
  public void onResponse(String response, int id) {
      activity.confirmDialog.dismiss();
      activity.loadCart();
  }
}
