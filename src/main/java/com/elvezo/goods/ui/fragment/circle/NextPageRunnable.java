/*
 * Advances the fragment's page number by one, then reloads through lazyLoad so that the following
 * page is requested.
 */
package com.elvezo.goods.ui.fragment.circle;

class NextPageRunnable implements Runnable {
    final CircleItemFragment fragment;

    NextPageRunnable(CircleItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageNum++;
        fragment.lazyLoad();
    }
}
