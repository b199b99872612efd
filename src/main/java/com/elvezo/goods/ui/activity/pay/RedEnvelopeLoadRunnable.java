/*
 * Sends the red envelope list request when the delayed Handler post fires. It passes itself to the
 * callback so the reply can reach the activity.
 */
package com.elvezo.goods.ui.activity.pay;

import com.elvezo.goods.api.ShopApi;

class RedEnvelopeLoadRunnable implements Runnable {
    final RedEnvelopeActivity activity;

    RedEnvelopeLoadRunnable(RedEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShopApi.requestBonusList(new RedEnvelopeLoadCallback(this));
    }
}
