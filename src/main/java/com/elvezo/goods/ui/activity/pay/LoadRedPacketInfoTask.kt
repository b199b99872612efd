/*
 * Requests the win list for the activity's current bonusId and page, and hands the reply to
 * RedPacketInfoCallback.
 */
package com.elvezo.goods.ui.activity.pay

import com.elvezo.goods.api.ShopApi

class LoadRedPacketInfoTask(val activity: RedPacketRecordActivity): Runnable {
    override fun run() {
        ShopApi.requestWinBonusList(
                activity.bonusId,
                activity.page,
                RedPacketInfoCallback(this)
        )
    }
}
