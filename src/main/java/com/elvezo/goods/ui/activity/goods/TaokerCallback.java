/*
 * Handles a parsed TaokerGoodsBean page for the V2 fragment. It marks the items with the current
 * list or grid mode, then passes the list and the server's page size on.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.R;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;

class TaokerCallback extends JsonResponseCallback<TaokerGoodsBean> {
   final SearchGoodsListFragmentV2 fragment;

 final boolean loadMore;


  TaokerCallback(SearchGoodsListFragmentV2 fragment, Context context, boolean loadMore) {
    super(context);
    this.fragment = fragment;

    this.loadMore = loadMore;
  }

  @Override
  public void onResponse(TaokerGoodsBean data, int action) {
    // A null response is dropped and the list is left as it was.
    if (data == null) return;
    // The mode comes from the tag on ivListToGrid. That tag must be set before a response arrives,
    // or toString fails on null.
    String type = fragment.ivListToGrid.getTag(R.id.key_to_tag).toString();
    data.initItemType(type);
    fragment.setDataWithPageSize(loadMore, data.list, data.psize, false);
  }
}
