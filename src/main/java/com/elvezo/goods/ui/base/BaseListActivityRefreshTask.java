/*
 * Sets pageNum back to 1 and reloads so the result replaces the list, then finishes the refresh
 * layout if it is still set.
 */
package com.elvezo.goods.ui.base;

class BaseListActivityRefreshTask implements Runnable {
    final BaseListActivity activity;
    BaseListActivityRefreshTask(BaseListActivity activity){ this.activity = activity; }
    @Override public void run() {
        activity.pageNum = 1;
        activity.loadData();
        if(null != activity.mRefreshLayout)
            activity.mRefreshLayout.finishRefresh();
    }
}
