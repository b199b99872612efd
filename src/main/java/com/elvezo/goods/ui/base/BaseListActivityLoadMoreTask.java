/*
 * Increments pageNum before loadData, so the page that loads is appended rather than replacing the
 * list.
 */
package com.elvezo.goods.ui.base;

class BaseListActivityLoadMoreTask implements Runnable {
    final BaseListActivity activity;

    BaseListActivityLoadMoreTask(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pageNum++;
        activity.loadData();
    }
}
