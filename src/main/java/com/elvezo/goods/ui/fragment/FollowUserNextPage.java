/*
 * Increments pageNum first, then calls lazyLoad, so the next request fetches the following page.
 */
package com.elvezo.goods.ui.fragment;

class FollowUserNextPage implements Runnable {
    final FollowUserFragment fragment;

    FollowUserNextPage(FollowUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageNum++;
        fragment.lazyLoad();
    }
}
