/*
 * Takes a parsed list of global goods and hands it to the V3 fragment, passing along whether this
 * response is a load-more page.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;

import java.util.List;

class GlobalGoodsCallback extends JsonResponseCallback<List<GlobalGoodsBean>> {
   final SearchGoodsListFragmentV3 fragment;

 final boolean loadMore;

  GlobalGoodsCallback(SearchGoodsListFragmentV3 fragment, Context context, boolean loadMore) {
    super(context);
    this.fragment = fragment;

    this.loadMore = loadMore;
  }

  @Override
  public void onResponse(List<GlobalGoodsBean> data, int action) {
    // The page size is fixed at 10 here rather than read from the response, and false is passed as
    // the last flag.
    fragment.setDataWithPageSize(loadMore, data, 10, false);
  }
}
