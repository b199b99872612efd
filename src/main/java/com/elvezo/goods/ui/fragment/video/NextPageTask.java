/*
 * Runnable that increments the fragment's pageNo before calling lazyLoad, so the load reads the
 * next page.
 */
package com.elvezo.goods.ui.fragment.video;

class NextPageTask implements Runnable {
    final ShortVideoItemFragment fragment;

    NextPageTask(ShortVideoItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageNo++;
        fragment.lazyLoad();
    }
}
