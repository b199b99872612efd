/*
 * Delivers one page of home goods to ShopFragmentV1. A non-null response passes its list and
 * pagesize to setDataWithPageSize together with the refresh flag fixed at construction. A failed
 * request stops the swipe-refresh spinner.
 */
package com.elvezo.goods.ui.fragment.home;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.HomeGoodsBean;

class HomeGoodsCallback extends JsonResponseCallback<HomeGoodsBean> {
    final ShopFragmentV1 fragment;
    final boolean refresh;

    HomeGoodsCallback(ShopFragmentV1 shopFragmentV1, Context context, boolean z) {
        super(context);
        this.fragment = shopFragmentV1;
        this.refresh = z;
    }

    @Override
    public void onResponse(HomeGoodsBean homeGoodsBean, int id) {
        if (homeGoodsBean != null) {
            this.fragment.setDataWithPageSize(this.refresh, homeGoodsBean.list, homeGoodsBean.pagesize, false);
        }
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        super.onError(call, e, id);
        // Runs after the base error handling, so a failed load does not leave the refresh
        // indicator spinning; success does not touch the spinner here.
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
