/*
 * Puts a fetched page into the adapter: page 1 replaces all rows and any later page appends, e.g.
 * page 3 adds below pages 1 and 2.
 */
package com.elvezo.goods.ui.fragment;

import java.util.List;

class DividendStatus2Updater implements Runnable {
    final DividendStatusItemFragment2 fragment;
    final List items;

    DividendStatus2Updater(DividendStatusItemFragment2 fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        if (fragment.page == 1){
            fragment.adapter.setNewData(items);
        }else {fragment.adapter.addData(items);
        }
        // An empty page ends load-more; a non-empty page completes this load-more round.
        if (items.isEmpty()){
            fragment.adapter.loadMoreEnd();
        }else {
            fragment.adapter.loadMoreComplete();
        }
    }
}
