/*
 * Runs one second after a pull. It hides the refresh indicator first and then schedules a fresh
 * load, so the indicator never waits on the network.
 */
package com.elvezo.goods.ui.activity.pay;

class RedEnvelopeRefreshRunnable implements Runnable {
    final RedEnvelopeActivity activity;

    RedEnvelopeRefreshRunnable(RedEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mRefreshLayout.finishRefresh();
        activity.loadRedEnvelopes();
    }
}
