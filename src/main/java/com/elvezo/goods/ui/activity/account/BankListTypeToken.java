/*
 * Gson type token carrying the generic type List<BankBean>, so JsonUtils can parse a JSON array
 * into typed bank entries.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.BankBean;

import java.util.List;

class BankListTypeToken extends TypeToken<List<BankBean>> {
    final BankListResponseListener parent;

    BankListTypeToken(BankListResponseListener parent) {
        this.parent = parent;
    }
}
