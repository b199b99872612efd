/*
 * Fetches finance orders for the fragment's status and page, both read when run executes, and
 * routes the raw response to DividendStatusCallback.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

class DividendStatusLoader implements Runnable {
    final DividendStatusItemFragment fragment;

    DividendStatusLoader(DividendStatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getFinanceOrders(fragment.status, fragment.page, new DividendStatusCallback(this));
    }
}
