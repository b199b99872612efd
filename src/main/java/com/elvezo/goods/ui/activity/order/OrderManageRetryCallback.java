/*
 * Reloads the order list through OrderManageFragment.onRefresh once the string request succeeds;
 * the response text itself is not read.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class OrderManageRetryCallback extends LoadingCallback<String> {
  final OrderManageFragment fragment;

  OrderManageRetryCallback(OrderManageFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onResponse(String response, int id) {
    fragment.onRefresh();
  }
}
