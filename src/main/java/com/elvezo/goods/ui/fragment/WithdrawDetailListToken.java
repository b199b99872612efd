/*
 * Captures List<WithdrawDetailBean> as a Gson TypeToken subclass so the element type survives
 * erasure; parent is only stored.
 */
package com.elvezo.goods.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.WithdrawDetailBean;

import java.util.List;

class WithdrawDetailListToken extends TypeToken<List<WithdrawDetailBean>> {
    final ResultForwarder parent;

    WithdrawDetailListToken(ResultForwarder resultForwarder) {
        this.parent = resultForwarder;
    }
}
