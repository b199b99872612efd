package com.elvezo.goods.ui.activity.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvezo.goods.R
import com.elvezo.goods.ui.bean.BonusRushList
import com.elvezo.goods.utils.formatTimestamp
import com.elvezo.goods.utils.loadImage
import android.widget.ImageView

/**
 * Binds one claim record per row: the claimant's nickname, the formatted claim time, the amount
 * with the 元 suffix, and the avatar loaded into iv_avatar.
 */
class RecordAdapter(layoutResId: Int) : BaseQuickAdapter<BonusRushList.ListBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: BonusRushList.ListBean) {
        helper.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_time, formatTimestamp(item.create_time))
                .setText(R.id.tv_price, item.money+"元").getView<ImageView>(R.id.iv_avatar).let {
            loadImage(
                    it, item.avatar
            )
        }
    }
}
