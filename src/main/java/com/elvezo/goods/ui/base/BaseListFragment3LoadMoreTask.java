/*
 * Increments pageNo before loadData, so the page that loads is appended rather than replacing the
 * list.
 */
package com.elvezo.goods.ui.base;

class BaseListFragment3LoadMoreTask implements Runnable {
    final BaseListFragment3 fragment;

    BaseListFragment3LoadMoreTask(BaseListFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageNo++;
        fragment.loadData();
    }
}
