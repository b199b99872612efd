/*
 * Restarts paging at page 1, reloads, and finishes the refresh animation as soon as the load
 * starts, if a layout exists.
 */
package com.elvezo.goods.ui.fragment;

class FollowUserRefresh implements Runnable {
    final FollowUserFragment fragment;

    FollowUserRefresh(FollowUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageNum = 1;
        fragment.lazyLoad();
        if (fragment.mPullRefreshLayout != null) {
            fragment.mPullRefreshLayout.finishRefresh();
        }
    }
}
