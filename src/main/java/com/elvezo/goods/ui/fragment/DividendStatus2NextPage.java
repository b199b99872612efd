/*
 * Loads the next page: page is incremented before lazyLoad, so the request reads the new number.
 */
package com.elvezo.goods.ui.fragment;

class DividendStatus2NextPage implements Runnable {
    final DividendStatusItemFragment2 fragment;

    DividendStatus2NextPage(DividendStatusItemFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page++;
        fragment.lazyLoad();
    }
}
