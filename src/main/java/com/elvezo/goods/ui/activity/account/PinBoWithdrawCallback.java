/*
 * Passes each raw response body, unparsed, to the owning activity's parseList along with a new
 * HistoryRecordTypeToken built from this callback.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;

//获取提现明细列表
class PinBoWithdrawCallback extends NetworkCallback {
    /**
     * The screen whose list each response fills.
     */
    final PinBoWithdrawActivity activity;

    PinBoWithdrawCallback(PinBoWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        activity.parseList(response, new HistoryRecordTypeToken(PinBoWithdrawCallback.this));
    }
}
