/*
 * Gson TypeToken subclass whose generic superclass captures List<RedEnvelopeBean>, letting
 * JsonUtils.parseJson build a typed list of red envelopes.
 */
package com.elvezo.goods.ui.activity.pay;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RedEnvelopeBean;

import java.util.List;

class RedEnvelopeListTypeToken extends TypeToken<List<RedEnvelopeBean>> {
    final RedEnvelopeLoadCallback callback;

    RedEnvelopeListTypeToken(RedEnvelopeLoadCallback callback) {
        super();
        this.callback = callback;
    }
}
