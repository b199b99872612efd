/*
 * Passes a parsed HomeGoodsBean page on to the V1 fragment, along with whether it is a load-more
 * page.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.HomeGoodsBean;

class V1GoodsCallback extends JsonResponseCallback<HomeGoodsBean> {
   final SearchGoodsListFragmentV1 fragment;

 final boolean loadMore;

  V1GoodsCallback(SearchGoodsListFragmentV1 fragment, Context context, boolean loadMore) {
    super(context);
    this.fragment = fragment;

    this.loadMore = loadMore;
  }

  @Override
  public void onResponse(HomeGoodsBean data, int action) {
    // A null response is ignored and the current list stays.
    if (data == null) return;
    // The page size comes from the response. This callback passes true as the last flag, where the
    // V2 and V3 callbacks pass false.
    fragment.setDataWithPageSize(loadMore, data.list, data.pagesize, true);
  }
}
