/*
 * Increments pageNum before loadData, so the page that loads is appended rather than replacing the
 * list.
 */
package com.elvezo.goods.ui.base;

class BaseListFragment2LoadMoreTask implements Runnable {
    final BaseListFragment2 fragment;

    BaseListFragment2LoadMoreTask(BaseListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageNum++;
        fragment.loadData();
    }
}
