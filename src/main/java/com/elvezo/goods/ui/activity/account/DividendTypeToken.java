/*
 * Gson type token for one DividendBean, passed by DividendResponseListener when it parses the
 * reply that builds the dividend pages.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.DividendBean;

class DividendTypeToken extends TypeToken<DividendBean> {
    final DividendResponseListener parent;

    DividendTypeToken(DividendResponseListener parent) {
        this.parent = parent;
    }
}
