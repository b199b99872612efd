/*
 * Requests the balance log for the fragment's current status and page; the callback parses the
 * reply back into that same fragment's list.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

class LoadWithdrawListTask implements Runnable {
    final Withdraw2StatusItemFragment fragment;

    LoadWithdrawListTask(Withdraw2StatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getBalanceLog(fragment.status, fragment.page, new WithdrawListCallback(this));
    }
}
