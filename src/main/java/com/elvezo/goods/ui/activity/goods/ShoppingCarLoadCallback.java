/*
 * Takes the loaded cart, stores it on the cart activity and shows its list.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.ShoppingCarBean;

class ShoppingCarLoadCallback extends LoadingCallback<ShoppingCarBean> {
  ShoppingCarLoadCallback(ShoppingCartActivity activity,Context context) {
    super(context);
    this.activity =activity;
  }

  final ShoppingCartActivity activity;

  @Override
  public void onResponse(ShoppingCarBean response, int id) {
    if (response == null) return;
    // cartBean is set before showCartList runs, so the stored cart and the shown list both come
    // from this reply.
    activity.cartBean = response;
    activity.showCartList(response.list);
  }
}
