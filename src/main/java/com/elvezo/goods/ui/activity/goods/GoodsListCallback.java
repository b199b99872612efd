/*
 * Passes a page of goods from a HomeGoodsBean reply to the promotion list. The refresh flag chosen
 * at request time tells the list whether to replace its items or append to them.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.HomeGoodsBean;

class GoodsListCallback extends JsonResponseCallback<HomeGoodsBean> {
  GoodsListCallback(GoodsActivitysActivity activity,Context context,boolean refresh) {
    super(context);
    this.activity =activity;
    this.refresh =refresh;
  }

  final GoodsActivitysActivity activity;

  final boolean refresh;

  @Override
  public void onResponse(HomeGoodsBean response, int id) {
    if (response == null) return;
    // pagesize goes along with the items, so the list can use the page size the server reports.
    activity.setDataWithPageSize(refresh, response.list, response.pagesize, false);
  }

  @Override
  public void onError(okhttp3.Call call, Exception e, int id) {
    // After the base error handling, the pull-to-refresh spinner is stopped, since on failure no
    // data reaches the list.
    super.onError(call, e, id);
    ((CommonListActivity) activity).mSwipeRefreshLayout.setRefreshing(false);
  }
}
