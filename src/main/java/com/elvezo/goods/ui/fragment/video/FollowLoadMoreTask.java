/*
 * Moves fragment.pageIndex forward by one and reloads, so lazyLoad asks for the next page of the
 * follow list.
 */
package com.elvezo.goods.ui.fragment.video;

class FollowLoadMoreTask implements Runnable {
    final FollowMainFragment fragment;

    FollowLoadMoreTask(FollowMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ++fragment.pageIndex;
        fragment.lazyLoad();
    }
}
