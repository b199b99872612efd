package com.elvezo.goods.ui.base;

class BaseListFragment3RefreshTask implements Runnable {
    final BaseListFragment3 fragment;
    BaseListFragment3RefreshTask(BaseListFragment3 fragment){ this.fragment = fragment; }
    @Override public void run() {
        // pageNo 1 makes the data task replace the list. mPullRefreshLayout is null after unbind.
        fragment.pageNo = 1;
        fragment.loadData();
        if (fragment.mPullRefreshLayout != null) {
            fragment.mPullRefreshLayout.finishRefresh();
        }
    }
}
