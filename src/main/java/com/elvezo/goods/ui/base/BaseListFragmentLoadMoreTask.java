/*
 * Increments pageNum before loadData, so the page that loads is appended rather than replacing the
 * list.
 */
package com.elvezo.goods.ui.base;

class BaseListFragmentLoadMoreTask implements Runnable {
    final BaseListFragment fragment;

    BaseListFragmentLoadMoreTask(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageNum++;
        fragment.loadData();
    }
}
