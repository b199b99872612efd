/*
 * Runnable that applies one page of comments to the activity's adapter: the data is replaced when
 * page is 1 and appended for later pages.
 */
package com.elvezo.goods.ui.activity.circle;

import java.util.List;

class UpdateCommentListTask implements Runnable {
    final CicleCommentListActivity activity;
    final List items;

    UpdateCommentListTask(CicleCommentListActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        if (activity.page == 1) {
            activity.adapter.setNewData(items);
        } else {
            activity.adapter.addData(items);
        }

        // An empty page tells the adapter there is nothing more to load; a non-empty page ends
        // only the current load-more request.
        if (items.isEmpty()) {
            activity.adapter.loadMoreEnd();
        } else {
            activity.adapter.loadMoreComplete();
        }
    }
}
