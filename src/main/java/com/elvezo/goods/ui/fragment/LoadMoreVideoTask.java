/*
 * Runnable that moves the video fragment to its next page and reloads it, posted by onLoadMore.
 */
package com.elvezo.goods.ui.fragment;

class LoadMoreVideoTask implements Runnable {
    final UserDetailVideoItemFragment fragment;

    LoadMoreVideoTask(UserDetailVideoItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page++;
        fragment.lazyLoad();
    }
}
