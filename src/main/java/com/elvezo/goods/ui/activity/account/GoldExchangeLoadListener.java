/*
 * Receives the gold exchange record response and hands the raw text to the activity's parseList,
 * along with a new RecordListTypeToken built from this callback.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;

class GoldExchangeLoadListener extends NetworkCallback {
    final GoldExchangeActivity activity;

    GoldExchangeLoadListener(GoldExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result, int position) {
        activity.parseList(result, new RecordListTypeToken(this));
    }
}
