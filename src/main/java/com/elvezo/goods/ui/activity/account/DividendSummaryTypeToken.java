/*
 * Gson type token for a single DividendBean, used by DividendSummaryResponseListener to parse the
 * result object of a refresh reply.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.DividendBean;

class DividendSummaryTypeToken extends TypeToken<DividendBean> {
    final DividendSummaryResponseListener parent;

    DividendSummaryTypeToken(DividendSummaryResponseListener parent) {
        this.parent = parent;
    }
}
