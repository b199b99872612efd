/*
 * Resets paging to the first page and reloads. It ends the pull-refresh indicator at once, before
 * the new data arrives.
 */
package com.elvezo.goods.ui.activity.pay

import com.elvezo.goods.R
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

class RefreshTask(val activity: RedPacketRecordActivity): Runnable {
    override fun run() {
        activity.page=1
        activity.loadData()
        activity.findViewById<QMUIPullRefreshLayout>(R.id.refresh_view).finishRefresh()
    }
}
