/*
 * Handles the win-list reply by parsing the extracted result into BonusRushList. It fills the
 * activity's mHeadView with the sender's avatar and name, the claimed-count and money summary, the
 * description, the activity's message and the bonus price. It then hands the record list to
 * showRecords, which updates the list on the UI thread.
 */
package com.elvezo.goods.ui.activity.pay

import android.support.v7.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.elvezo.goods.R
import com.elvezo.goods.listener.NetworkCallback
import com.elvezo.goods.ui.bean.BonusRushList
import com.elvezo.goods.utils.JsonUtils
import com.elvezo.goods.utils.extractResult
import com.elvezo.goods.utils.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class RedPacketInfoCallback(val task: LoadRedPacketInfoTask): NetworkCallback() {
    override fun onResponse(response: String, code: Int) {
        val result= extractResult(response)
        // A blank result skips every update, so the header keeps its earlier content and the
        // adapter's load-more state is not changed.
        if (result.isNotBlank()) {
            var redPackInfo=
                    JsonUtils.parseClass(result, BonusRushList::class.java)
            // Without a sender avatar, the header shows the bundled img_loading image instead.
            if (redPackInfo.sender.avatar!=null) {
                loadImage(
                        task.activity.mHeadView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar),
                        redPackInfo.sender.avatar
                )
            } else {
                Glide.with(task.activity).load(R.mipmap.img_loading).into(
                        task.activity.mHeadView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)
                )
            }
            task.activity.mHeadView.findViewById<AppCompatTextView>(R.id.tv_username).text = redPackInfo.sender.name + "的红包"
            // For example, win_number 3, amount 10, money 5 and total_money 20 give
            // "已领3/10个,共5/20元".
            task.activity.mHeadView.findViewById<AppCompatTextView>(R.id.tv_num).text = "已领" + redPackInfo.bonus.win_number +
                    "/" + redPackInfo.bonus.amount + "个,共" + redPackInfo.bonus.money + "/" + redPackInfo.bonus.total_money + "元"
            task.activity.mHeadView.findViewById<AppCompatTextView>(R.id.tv_label1).text = redPackInfo.bonus.description

            // tv_message is always filled, but showPriceViews hides it when showPrice is true.
            task.activity.mHeadView.findViewById<AppCompatTextView>(R.id.tv_message).text = task.activity.message
            task.activity.mHeadView.findViewById<AppCompatTextView>(R.id.tv_my_price).text = redPackInfo.bonus.bonus_price

            task.activity.showRecords(redPackInfo.list)
        }
    }
}
