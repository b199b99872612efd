/*
 * Binds one goods line of an order's details. Glide loads mainImages into the thumbnail, and the
 * SKU name, price and quantity fill the text views; the option name is always removed from the
 * layout.
 */
package com.elvezo.goods.ui.global;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalOrderDetailsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class OrderDetailGoodsAdapter extends BaseQuickAdapter<GlobalOrderDetailsBean.GoodsListBean, BaseViewHolder> {

    final GlobalOrderDetailsActivity activity;

    OrderDetailGoodsAdapter(GlobalOrderDetailsActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalOrderDetailsBean.GoodsListBean item) {
        GlideImageUtils.loadImage(this.mContext, item.mainImages, (ImageView) helper.getView(R.id.iv_thumb));
        // Price and quantity are concatenated as they are, so price 12.5 and total 2 show as
        // "￥12.5" and "×2".
        helper.setText(R.id.tv_title, item.skuName)
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_total, "×" + item.total)
                .setGone(R.id.tv_option_name, false);
    }
}
