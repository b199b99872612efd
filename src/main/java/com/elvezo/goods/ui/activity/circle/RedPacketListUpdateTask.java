/*
 * Applies one page of records to the adapter: page 1 replaces the data and later pages are
 * appended.
 */
package com.elvezo.goods.ui.activity.circle;

import java.util.List;

class RedPacketListUpdateTask implements Runnable {
    final MyRedPacketRecordActivity recordActivity;
    final List records;

    RedPacketListUpdateTask(MyRedPacketRecordActivity activity, List list) {
        this.recordActivity = activity;
        this.records = list;
    }

    @Override
    public void run() {
        if (recordActivity.page == 1) {
            recordActivity.adapter.setNewData(records);
        } else {
            recordActivity.adapter.addData(records);
        }
        // An empty page marks the end of paging; otherwise load-more stays enabled for the next
        // page.
        if (records.isEmpty()) {
            recordActivity.adapter.loadMoreEnd();
        } else {
            recordActivity.adapter.loadMoreComplete();
        }
    }
}
