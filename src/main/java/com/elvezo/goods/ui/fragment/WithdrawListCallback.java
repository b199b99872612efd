/*
 * Network callback for the balance-log request that passes each reply's raw JSON and a
 * List<WithdrawListBean> type token to the requesting fragment's loadCachedList.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.listener.NetworkCallback;

class WithdrawListCallback extends NetworkCallback {
    final LoadWithdrawListTask task;

    WithdrawListCallback(LoadWithdrawListTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(String json, int dataCount) {
        WithdrawListTypeToken typeToken = new WithdrawListTypeToken(this);
        task.fragment.loadCachedList(json, typeToken);
    }
}
