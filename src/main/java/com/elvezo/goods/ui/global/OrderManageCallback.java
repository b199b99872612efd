/*
 * Turns the order management response into a page of data on the fragment. When a request fails,
 * it stops the refresh spinner and shows the retry state.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.global.bean.GlobalOrderManageBean;

import okhttp3.Call;

class OrderManageCallback extends JsonResponseCallback<GlobalOrderManageBean> {
    final boolean isRefresh;
    final GlobalOrderManageFragment fragment;

    OrderManageCallback(GlobalOrderManageFragment globalOrderManageFragment, Context context, boolean isRefresh) {
        super(context);
        fragment = globalOrderManageFragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResponse(GlobalOrderManageBean globalOrderManageBean, int i) {
        // A null response is dropped without touching the list or the spinner.
        if (globalOrderManageBean == null) {
            return;
        }
        // Unlike the evaluate and goods lists, the page size comes from the server response
        // instead of a constant.
        fragment.setDataWithPageSize(isRefresh, globalOrderManageBean.list, globalOrderManageBean.pagesize, true);
    }

    /**
     * After the base error handling, stops the pull-to-refresh spinner so it does not keep
     * spinning, then shows the retry view.
     */
    @Override
    public void onError(Call call, Exception exception, int i) {
        super.onError(call, exception, i);
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        fragment.stateView.showRetry();
    }
}
