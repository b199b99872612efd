/*
 * Binds each promote item to a row. The item's image loads into iv_sel_image through
 * GlideImageUtils, and the iv_un_label marker shows only when isSelect is true.
 */
package com.elvezo.goods.ui.taoker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.taoker.bean.TaokerPromoteBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class TaokerPromoteAdapter extends BaseQuickAdapter<TaokerPromoteBean, BaseViewHolder> {

    final TaokerPromoteActivity activity;

    TaokerPromoteAdapter(TaokerPromoteActivity activity, int layout) {
        super(layout);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaokerPromoteBean item) {
        //加载图片
        GlideImageUtils.loadImage(mContext, item.images, helper.getView(R.id.iv_sel_image));

        // Both branches are needed because rows are recycled. Without the else, a row reused from
        // a selected item would keep its marker showing.
        if (item.isSelect) {
            helper.setVisible(R.id.iv_un_label, true);
        } else {
            helper.setVisible(R.id.iv_un_label, false);
        }
    }
}
