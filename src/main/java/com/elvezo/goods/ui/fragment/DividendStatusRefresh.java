/*
 * Resets paging to page 1, reloads, and closes the refresh indicator right after starting the
 * load; this step is skipped when no layout is set.
 */
package com.elvezo.goods.ui.fragment;

class DividendStatusRefresh implements Runnable {
    final DividendStatusItemFragment fragment;

    DividendStatusRefresh(DividendStatusItemFragment fragment) {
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
