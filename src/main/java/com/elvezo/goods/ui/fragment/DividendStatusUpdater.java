/*
 * Applies a loaded page of orders to the adapter, using the fragment's page at run time: page 1
 * replaces the data and later pages append.
 */
package com.elvezo.goods.ui.fragment;

import java.util.List;

class DividendStatusUpdater implements Runnable {
    final DividendStatusItemFragment fragment;
    final List items;

    DividendStatusUpdater(DividendStatusItemFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        if (fragment.page == 1){
            fragment.adapter.setNewData(items);
        }else {fragment.adapter.addData(items);
        }
        // An empty result ends load-more; otherwise load-more is marked done and stays available.
        if (items.isEmpty()){
            fragment.adapter.loadMoreEnd();
        }else {
            fragment.adapter.loadMoreComplete();
        }
    }
}
