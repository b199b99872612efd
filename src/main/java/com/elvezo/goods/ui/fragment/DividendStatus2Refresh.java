/*
 * Reloads from the first page and closes the pull-to-refresh indicator right after the request
 * starts, not when it answers.
 */
package com.elvezo.goods.ui.fragment;

class DividendStatus2Refresh implements Runnable {
    final DividendStatusItemFragment2 fragment;

    DividendStatus2Refresh(DividendStatusItemFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.lazyLoad();
        if (fragment.mPullRefreshLayout != null) {
            fragment.mPullRefreshLayout.finishRefresh();
        }
    }
}
