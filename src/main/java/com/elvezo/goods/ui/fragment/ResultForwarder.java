package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.listener.NetworkCallback;

class ResultForwarder extends NetworkCallback {
    final ToCouponLoader owner;

    ResultForwarder(ToCouponLoader toCouponLoader) {
        this.owner = toCouponLoader;
    }

    /**
     * Forwards the raw response to the fragment's loadJson as withdraw details. The int argument
     * is not used.
     */
    @Override
    public void onResponse(String str, int i) {
        this.owner.fragment.loadJson(str, new WithdrawDetailListToken(this));
    }
}
