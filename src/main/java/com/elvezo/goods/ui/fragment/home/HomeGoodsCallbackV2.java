/*
 * Delivers one page of home goods to ShopFragmentV2. A non-null response hands its list and
 * pagesize to setDataWithPageSize with the refresh flag chosen when the request was made. An error
 * clears the swipe-refresh spinner.
 */
package com.elvezo.goods.ui.fragment.home;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.HomeGoodsBean;

class HomeGoodsCallbackV2 extends JsonResponseCallback<HomeGoodsBean> {
    final ShopFragmentV2 fragment;
    final boolean refresh;

    HomeGoodsCallbackV2(ShopFragmentV2 shopFragmentV2, Context context, boolean z) {
        super(context);
        this.fragment = shopFragmentV2;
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
        // Without this, a failed request would leave the pull-to-refresh indicator running, since
        // only the base error handling would run.
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
