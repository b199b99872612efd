/*
 * Applies one page of records to the adapter: page 1 replaces the list and later pages append to
 * it. An empty page ends load-more; otherwise load-more is marked complete so the next page can be
 * requested.
 */
package com.elvezo.goods.ui.activity.pay

import com.elvezo.goods.ui.bean.BonusRushList

class UpdateRecordsTask(val activity: RedPacketRecordActivity, val records: List<BonusRushList.ListBean>): Runnable {
    override fun run() {
        if (activity.page == 1) {
            activity.mAdapter.setNewData(records)
        } else {
            activity.mAdapter.addData(records)
        }
        if (records.isEmpty()) {
            activity.mAdapter.loadMoreEnd()
        } else {
            activity.mAdapter.loadMoreComplete()
        }
    }
}
