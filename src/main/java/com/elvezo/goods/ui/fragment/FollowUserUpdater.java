/*
 * Merges a page of followed users into the adapter: when pageNum is 1 the list is replaced,
 * otherwise rows are appended.
 */
package com.elvezo.goods.ui.fragment;

import java.util.List;

class FollowUserUpdater implements Runnable {
    final FollowUserFragment fragment;
    final List items;

    FollowUserUpdater(FollowUserFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        if (fragment.pageNum == 1){
            fragment.adapter.setNewData(items);
        }else {fragment.adapter.addData(items);
        }
        // An empty page signals no more data; a non-empty page completes this load-more round.
        if (items.isEmpty()){
            fragment.adapter.loadMoreEnd();
        }else {
            fragment.adapter.loadMoreComplete();
        }
    }
}
