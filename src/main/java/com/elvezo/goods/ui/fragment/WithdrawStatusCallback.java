/*
 * Passes the raw withdrawal log response to the fragment's parseList, along with a
 * WithdrawDetailTypeToken built for this callback.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.listener.NetworkCallback;

class WithdrawStatusCallback extends NetworkCallback {
    final WithdrawStatusLoader owner;

    WithdrawStatusCallback(WithdrawStatusLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s, int i) {
        owner.fragment.parseList(s, new WithdrawDetailTypeToken(this));
    }
}
