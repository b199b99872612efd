/*
 * Runnable that finishRefresh posts with a delay to collapse the header through resetHeader.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.refreshview;

class ResetHeaderTask implements Runnable {
    final BasePullToRefreshView header;

    ResetHeaderTask(BasePullToRefreshView header) {
        this.header = header;
    }
    @Override
    public void run() {
        header.resetHeader();
    }
}
