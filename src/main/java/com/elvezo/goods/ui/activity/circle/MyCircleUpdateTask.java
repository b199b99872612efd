/*
 * Applies one loaded page to MyCircleActivity's adapter. Page 1 replaces the data and later pages
 * append to it.
 */
package com.elvezo.goods.ui.activity.circle;

import java.util.List;

class MyCircleUpdateTask implements Runnable {
    final MyCircleActivity activity;
    final List items;

    MyCircleUpdateTask(MyCircleActivity a, List list) {
        activity = a;
        items = list;
    }

    @Override
    public void run() {
        if (activity.page == 1) {
            activity.adapter.setNewData(items);
        } else {
            activity.adapter.addData(items);
        }
        // An empty page ends load-more, so no further pages are requested. Any other page only
        // finishes the current load.
        if (items.isEmpty()) {
            activity.adapter.loadMoreEnd();
        } else {
            activity.adapter.loadMoreComplete();
        }
    }
}
