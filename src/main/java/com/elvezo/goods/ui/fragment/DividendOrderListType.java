/*
 * Gson type token that carries the generic type List<DividendOrderBean>, so parseOrders can decode
 * a JSON array into typed beans.
 */
package com.elvezo.goods.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.DividendOrderBean;

import java.util.List;

class DividendOrderListType extends TypeToken<List<DividendOrderBean>> {
    final DividendStatusCallback owner;

    DividendOrderListType(DividendStatusCallback owner) {
        this.owner = owner;
    }
}
