/*
 * Returns the fragment to page 1 and reloads through lazyLoad, so loading starts again from the
 * first page.
 */
package com.elvezo.goods.ui.fragment.circle;

class ResetPageRunnable implements Runnable {
    final CircleItemFragment fragment;

    ResetPageRunnable(CircleItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageNum = 1;
        fragment.lazyLoad();
    }
}
