/*
 * Callback for cart requests whose result needs no handling: onResponse does nothing, so only the
 * base JsonResponseCallback behaviour runs.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;

class IgnoreResultCallback extends JsonResponseCallback<String> {
  IgnoreResultCallback(ShoppingCartActivity activity,Context context) {
    super(context);
    this.activity =activity;
  }

  final ShoppingCartActivity activity;

  @Override
  public void onResponse(String response, int id) {

  }
}
