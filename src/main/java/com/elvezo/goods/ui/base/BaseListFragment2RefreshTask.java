package com.elvezo.goods.ui.base;

class BaseListFragment2RefreshTask implements Runnable {
    final BaseListFragment2 fragment;
    BaseListFragment2RefreshTask(BaseListFragment2 fragment){ this.fragment = fragment; }
    @Override public void run() {
        // Page 1 makes the data task replace the list. mPullRefreshLayout is null after unbind.
        fragment.pageNum = 1;
        fragment.loadData();
        if (fragment.mPullRefreshLayout != null) {
            fragment.mPullRefreshLayout.finishRefresh();
        }
    }
}
