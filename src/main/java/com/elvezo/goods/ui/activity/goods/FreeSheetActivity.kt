/*
 * Shows a vertical list built on CommonListActivity, using a transparent 10f item decoration. Its
 * rows come from FeatureNames.getFeatureNames() with a fixed page size of 10. The adapter's
 * convert binds nothing, so each row shows only the static item_free_sheet layout.
 */
package com.elvezo.goods.ui.activity.goods

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvezo.goods.R
import com.elvezo.goods.ui.base.CommonListActivity
import com.elvezo.goods.utils.FeatureNames
import com.elvezo.goods.widget.CustomItemDecoration

class FreeSheetActivity: CommonListActivity<String>() {
    override fun createAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_free_sheet) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = CustomItemDecoration(this, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 10f, R.color.transparent)

    /**
     * isRefresh is ignored, so a refresh and a first load both pass the same full list and the
     * same arguments to setDataWithPageSize.
     */
    override fun loadData(isRefresh: Boolean) {
        setDataWithPageSize(false,
                FeatureNames.getFeatureNames(),
                10,
                true)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_free_sheet
    override fun getTitleText(): String = "会员免单"
}
