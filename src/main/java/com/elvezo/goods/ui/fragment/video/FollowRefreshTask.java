/*
 * Sets fragment.pageIndex back to 1 before reloading, so the follow list starts again from its
 * first page.
 */
package com.elvezo.goods.ui.fragment.video;

class FollowRefreshTask implements Runnable {
    final FollowMainFragment fragment;

    FollowRefreshTask(FollowMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageIndex = 1;
        fragment.lazyLoad();
    }
}
