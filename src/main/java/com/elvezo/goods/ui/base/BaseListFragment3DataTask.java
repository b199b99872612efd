/*
 * Applies one loaded page to the fragment's adapter, keyed on pageNo. When pageNo is 1 the list is
 * replaced; any later page is appended.
 */
package com.elvezo.goods.ui.base;

import java.util.List;

class BaseListFragment3DataTask implements Runnable {
    final BaseListFragment3 fragment;
    final List             data;

    BaseListFragment3DataTask(BaseListFragment3 fragment, List data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        if (fragment.pageNo == 1)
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
