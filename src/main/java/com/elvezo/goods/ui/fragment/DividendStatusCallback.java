/*
 * Takes the raw finance-order response and hands it to the fragment's parseOrders with a token for
 * List<DividendOrderBean>.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.listener.NetworkCallback;

class DividendStatusCallback extends NetworkCallback {
    final DividendStatusLoader owner;

    DividendStatusCallback(DividendStatusLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s, int i) {
        owner.fragment.parseOrders(s, new DividendOrderListType(this));
    }
}
