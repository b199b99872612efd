/*
 * Binds each spend-threshold discount from a goods detail into one text line. The line joins fixed
 * text with the enough and money values.
 */
package com.elvezo.goods.ui.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsDetailBean;

class GoodsEnoughsAdapter extends BaseQuickAdapter<GoodsDetailBean.EnoughsBean, BaseViewHolder> {
    final GoodsEnoughsDialog dialog;

    GoodsEnoughsAdapter(GoodsEnoughsDialog goodsEnoughsDialog, int i) {
        super(i);
        dialog = goodsEnoughsDialog;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailBean.EnoughsBean enoughsBean) {
        // Values go in unformatted, exactly as stored; for example, enough 100 and money 10 insert
        // "100" and "10" into the line.
        baseViewHolder.setText(R.id.tv_reduce_text, "\u5168\u573a\u6ee1\uffe5" + enoughsBean.enough + " \u7acb\u51cf\uffe5" + enoughsBean.money);
    }
}
