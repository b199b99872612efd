/*
 * Handles the cart's settlement reply by opening the order confirmation screen for the cart's
 * goods.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivityV2;
import com.elvezo.goods.ui.base.BaseResponse;

class SettlementCallback extends LoadingCallback<BaseResponse> {
  SettlementCallback(ShoppingCartActivity activity,Context context) {
    super(context);
    this.activity =activity;
  }

  final ShoppingCartActivity activity;

  @Override
  public void onResponse(BaseResponse response, int id) {
    if (response == null) return;
    // Only status 0 moves on to order confirmation; any other status keeps the user on the cart.
    if (response.getStatus() ==0){
      OrderConfirmActivityV2.startWithCart(activity.context);
    }
  }
}
