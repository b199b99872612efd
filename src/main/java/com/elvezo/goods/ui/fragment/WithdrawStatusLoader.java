/*
 * Requests one page of the withdrawal log for the fragment's status and pageNum at run time and
 * routes the answer to WithdrawStatusCallback.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

class WithdrawStatusLoader implements Runnable {
    final WithdrawStatusItemFragment fragment;

    WithdrawStatusLoader(WithdrawStatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getWithdrawLog(fragment.status, fragment.pageNum, new WithdrawStatusCallback(this));
    }
}
