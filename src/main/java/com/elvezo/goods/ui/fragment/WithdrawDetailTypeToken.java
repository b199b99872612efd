/*
 * Gson type token for List<WithdrawDetailBean>; subclassing TypeToken keeps the generic element
 * type available at runtime.
 */
package com.elvezo.goods.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.WithdrawDetailBean;

import java.util.List;

class WithdrawDetailTypeToken extends TypeToken<List<WithdrawDetailBean>> {
    final WithdrawStatusCallback callback;

    WithdrawDetailTypeToken(WithdrawStatusCallback callback) {
        this.callback = callback;
    }
}
