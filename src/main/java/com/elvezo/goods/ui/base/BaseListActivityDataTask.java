/*
 * Applies one loaded page to the activity's adapter. When pageNum is 1 the list is replaced; any
 * later page is appended to it.
 */
package com.elvezo.goods.ui.base;

import java.util.List;

class BaseListActivityDataTask implements Runnable {
    final BaseListActivity activity;
    final List             data;

    BaseListActivityDataTask(BaseListActivity activity, List data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        if (activity.pageNum == 1)
            activity.adapter.setNewData(data);
        else
            activity.adapter.addData(data);
        // An empty page tells the adapter that no more pages exist. data must not be null.
        if (data.isEmpty())
            activity.adapter.loadMoreEnd();
        else
            activity.adapter.loadMoreComplete();
    }
}
