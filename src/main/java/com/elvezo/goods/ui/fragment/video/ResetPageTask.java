/*
 * Runnable that sets the fragment's pageNo back to 1 before calling lazyLoad, so the load fetches
 * the first page again.
 */
package com.elvezo.goods.ui.fragment.video;

class ResetPageTask implements Runnable {
    final ShortVideoItemFragment fragment;

    ResetPageTask(ShortVideoItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageNo = 1;
        fragment.lazyLoad();
    }
}
