/*
 * Receives a page of collected goods and hands its list and pagesize to
 * TaokerCollectActivity.setDataWithPageSize, with the load-more flag fixed when the callback was
 * created.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;

class CollectListCallback extends LoadingCallback<TaokerGoodsBean> {

    final TaokerCollectActivity activity;
    final boolean isLoadMore;

    CollectListCallback(TaokerCollectActivity activity, Context context, boolean isLoadMore) {
        super(context);
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(TaokerGoodsBean response, int id) {
        // A null response leaves the activity's list as it was; nothing is shown or cleared.
        if (response == null) {
            return;
        }
        activity.setDataWithPageSize(isLoadMore, response.list, response.pagesize, true);
    }
}
