/*
 * Runnable that resetHeader posts to report state 0 once the collapse has run, returning the
 * header to pull mode.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.refreshview;

class ResetStateTask implements Runnable {
    final BasePullToRefreshView header;

    ResetStateTask(BasePullToRefreshView header) {
        this.header = header;

    }
    @Override
    public void run() {
        header.refreshListener.onStateChanged(0);

    }
}
