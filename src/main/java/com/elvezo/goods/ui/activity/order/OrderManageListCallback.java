/*
 * Delivers one page of orders to OrderManageFragment together with the refresh flag fixed at
 * construction. On failure it stops the swipe spinner and shows the retry state.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.OrderManageBean;

import okhttp3.Call;

class OrderManageListCallback extends JsonResponseCallback<OrderManageBean> {
  final OrderManageFragment fragment;

  final boolean refresh;

  OrderManageListCallback(OrderManageFragment fragment, Context context, boolean refresh) {
    super(context);
    this.fragment = fragment;
    this.refresh = refresh;
  }

  @Override
  public void onResponse(OrderManageBean response, int id) {
    // A null body is ignored.
    if (response == null) return;

    fragment.setDataWithPageSize(refresh, response.list, response.pagesize, true);
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    // The base error handling runs first, and then the spinner is stopped so it does not keep
    // spinning behind the retry view.
    super.onError(call, e, id);

    fragment.mSwipeRefreshLayout.setRefreshing(false);
    fragment.stateView.showRetry();
  }
}
