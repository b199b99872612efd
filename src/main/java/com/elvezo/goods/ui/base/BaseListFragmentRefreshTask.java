package com.elvezo.goods.ui.base;

class BaseListFragmentRefreshTask implements Runnable {
    final BaseListFragment fragment;
    BaseListFragmentRefreshTask(BaseListFragment fragment){ this.fragment = fragment; }
    @Override public void run() {
        // Page 1 makes the data task replace the list. mPullRefreshLayout must be non-null.
        fragment.pageNum = 1;
        fragment.loadData();
        fragment.mPullRefreshLayout.finishRefresh();
    }
}
