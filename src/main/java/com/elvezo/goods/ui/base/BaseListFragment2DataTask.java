/*
 * Applies one loaded page to the fragment's adapter. When pageNum is 1 the list is replaced; any
 * later page is appended to it.
 */
package com.elvezo.goods.ui.base;

import java.util.List;

class BaseListFragment2DataTask implements Runnable {
    final BaseListFragment2 fragment;
    final List             data;

    BaseListFragment2DataTask(BaseListFragment2 fragment, List data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        if (fragment.pageNum == 1)
            fragment.adapter.setNewData(data);
        else
            fragment.adapter.addData(data);
        // An empty page tells the adapter that no more pages exist. data must not be null.
        if (data.isEmpty())
            fragment.adapter.loadMoreEnd();
        else
            fragment.adapter.loadMoreComplete();
    }
}
