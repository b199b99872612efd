/*
 * Takes a page of goods for the list screen, stamps each item's view type from the list/grid
 * toggle, then hands the list and psize to setDataWithPageSize.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.elvezo.goods.R;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;

class GoodsListCallback extends JsonResponseCallback<TaokerGoodsBean> {

    final TaokerGoodsListActivity activity;
    final boolean isLoadMore;

    GoodsListCallback(TaokerGoodsListActivity activity, Context context, boolean isLoadMore) {
        super(context);
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(TaokerGoodsBean response, int id) {
        if (response == null) {
            return;
        }
        // Item types are set before the data reaches the activity; the toggle's key_to_tag tag
        // must already be set, since toString is called on it.
        response.initItemType(activity.ivListToGrid.getTag(R.id.key_to_tag).toString());
        activity.setDataWithPageSize(isLoadMore, response.list, response.psize, false);
    }
}
