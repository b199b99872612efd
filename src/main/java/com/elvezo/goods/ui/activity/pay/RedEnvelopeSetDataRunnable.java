/*
 * Applies a loaded list to the adapter on the UI thread, replacing all existing rows.
 */
package com.elvezo.goods.ui.activity.pay;

import java.util.List;

class RedEnvelopeSetDataRunnable implements Runnable {
    final RedEnvelopeActivity activity;
    final List list;

    RedEnvelopeSetDataRunnable(RedEnvelopeActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        activity.adapter.setNewData(list);
        // An empty list marks the end of loading so the adapter stops asking for more. A non-empty
        // list re-arms load-more.
        if (list.isEmpty())
            activity.adapter.loadMoreEnd();
        else
            activity.adapter.loadMoreComplete();
    }
}
