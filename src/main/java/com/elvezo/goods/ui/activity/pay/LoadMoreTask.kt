/*
 * Increments the activity's page counter before reloading, so the next fetch requests the
 * following page.
 */
package com.elvezo.goods.ui.activity.pay

class LoadMoreTask(val activity: RedPacketRecordActivity): Runnable {
    override fun run() {
        activity.page++
        activity.loadData()
    }
}
