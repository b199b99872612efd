/*
 * Gson type token for List<WithdrawListBean>; subclassing TypeToken keeps the generic element type
 * available at runtime.
 */
package com.elvezo.goods.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.WithdrawListBean;

import java.util.List;

class WithdrawListTypeToken extends TypeToken<List<WithdrawListBean>> {
    final WithdrawListCallback callback;

    WithdrawListTypeToken(WithdrawListCallback callback) {
        this.callback = callback;
    }
}
