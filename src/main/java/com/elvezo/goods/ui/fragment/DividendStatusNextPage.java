/*
 * Advances to the next page before calling lazyLoad, so the loader sends the incremented page
 * number.
 */
package com.elvezo.goods.ui.fragment;

class DividendStatusNextPage implements Runnable {
    final DividendStatusItemFragment fragment;

    DividendStatusNextPage(DividendStatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page++;
        fragment.lazyLoad();
    }
}
