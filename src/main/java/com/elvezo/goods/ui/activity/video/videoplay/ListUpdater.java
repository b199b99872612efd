/*
 * Runnable that pushes one loaded page into the adapter: page 1 replaces the data and later pages
 * are appended.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import java.util.List;

class ListUpdater implements Runnable {
    final TCVodPlayerActivity activity;
    final List loadedItems;

    ListUpdater(TCVodPlayerActivity activity, List list) {
        this.activity = activity;
        this.loadedItems = list;
    }

    @Override
    public void run() {
        if (this.activity.currentPage == 1) {
            this.activity.adapter.setNewData(this.loadedItems);
        } else {
            this.activity.adapter.addData(this.loadedItems);
        }
        // Load-more stops on an empty page or a one-item page, and only two or more items mark the
        // load as complete. For example, size 1 calls loadMoreEnd.
        if (this.loadedItems.isEmpty()) {
            this.activity.adapter.loadMoreEnd();
        } else if (this.loadedItems.size() > 1) {
            this.activity.adapter.loadMoreComplete();
        } else {
            this.activity.adapter.loadMoreEnd();
        }
    }
}
