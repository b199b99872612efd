/*
 * Runnable that resets the video fragment to page one and reloads it, so the next result replaces
 * the list.
 */
package com.elvezo.goods.ui.fragment;

class RefreshVideoTask implements Runnable {
    final UserDetailVideoItemFragment fragment;

    RefreshVideoTask(UserDetailVideoItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.lazyLoad();
    }
}
