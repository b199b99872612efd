/*
 * Binds one goods line on the order confirm screen. Glide loads mainImages into the thumbnail, and
 * the SKU name, price and quantity fill the text views; the option name view is always removed
 * from the layout.
 */
package com.elvezo.goods.ui.global;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalOrderConfirmBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class OrderGoodsAdapter extends BaseQuickAdapter<GlobalOrderConfirmBean.GoodsBean, BaseViewHolder> {

    final GlobalOrderConfirmActivity activity;

    OrderGoodsAdapter(GlobalOrderConfirmActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalOrderConfirmBean.GoodsBean item) {
        GlideImageUtils.loadImage(this.mContext, item.mainImages, (ImageView) helper.getView(R.id.iv_thumb));
        // Values are concatenated unformatted: price 12.5 and total 2 appear as "￥12.5" and "×2".
        helper.setText(R.id.tv_title, item.skuName)
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_total, "×" + item.total)
                .setGone(R.id.tv_option_name, false);
    }
}
