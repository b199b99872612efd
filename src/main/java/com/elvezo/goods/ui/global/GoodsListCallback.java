/*
 * Receives the JSON list of goods for the global goods list and passes it to the activity's paging
 * method. The refresh flag fixed at construction goes with it.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;

import java.util.List;

/**
 * des：商品列表回调
 */
class GoodsListCallback extends JsonResponseCallback<List<GlobalGoodsBean>> {
    final boolean isRefresh;
    final GlobalGoodsListActivity activity;

    GoodsListCallback(GlobalGoodsListActivity globalGoodsListActivity, Context context, boolean isRefresh) {
        super(context);
        activity = globalGoodsListActivity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResponse(List<GlobalGoodsBean> list, int i) {
        // The list goes on as received, with a fixed page size of 10.
        activity.setDataWithPageSize(isRefresh, list, 10, false);
    }
}
