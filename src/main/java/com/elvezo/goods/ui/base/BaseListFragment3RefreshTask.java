package com.elvezo.goods.ui.base;

class BaseListFragment3RefreshTask implements Runnable {
    final BaseListFragment3 fragment;
    BaseListFragment3RefreshTask(BaseListFragment3 fragment){ this.fragment = fragment; }
    @Override public void run() {
        // pageNo 1 makes the data task replace the list. mPullRefreshLayout must be non-null.
        fragment.pageNo = 1;
        fragment.loadData();
        fragment.mPullRefreshLayout.finishRefresh();
    }
}
