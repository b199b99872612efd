/*
 * After a string request succeeds, reloads the order list through the fragment's onRefresh, so the
 * list shows the order's new state.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

/**
 * des：订单管理请求成功后刷新列表的回调
 */
class OrderManageRefreshCallbackThree extends LoadingCallback<String> {
    final GlobalOrderManageFragment fragment;

    OrderManageRefreshCallbackThree(GlobalOrderManageFragment globalOrderManageFragment, Context context) {
        super(context);
        fragment = globalOrderManageFragment;
    }

    @Override
    public void onResponse(String str, int i) {
        fragment.onRefresh();
    }
}
