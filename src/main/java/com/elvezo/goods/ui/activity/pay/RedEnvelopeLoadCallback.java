/*
 * Receives the raw bonus-list reply and unwraps it with extractResult. When the result is
 * non-empty, it parses the result into RedEnvelopeBean objects and hands them to the activity,
 * reached through the runnable that issued the request.
 */
package com.elvezo.goods.ui.activity.pay;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.bean.RedEnvelopeBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

import java.util.List;

class RedEnvelopeLoadCallback extends NetworkCallback {
    final RedEnvelopeLoadRunnable runnable;

    RedEnvelopeLoadCallback(RedEnvelopeLoadRunnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override
    public void onResponse(String response, int code) {
        String result = GoodsUtilsKt.extractResult(response);
        // TextUtils.isEmpty treats null and "" alike, so an empty reply leaves the list on screen
        // untouched.
        if (!TextUtils.isEmpty(result)) {
            List<RedEnvelopeBean> list = JsonUtils.parseJson(result, new RedEnvelopeListTypeToken(this));
            runnable.activity.showRedEnvelopes(list);
        }
    }
}
