/*
 * Binds each gift offer into a row. The thumbnail is loaded through GlideImageUtils, the title and
 * market price are set with a fixed symbol before the price, and a selection icon follows
 * isSelect.
 */
package com.elvezo.goods.ui.dialog;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsDetailBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class GoodsGiftsAdapter extends BaseQuickAdapter<GoodsDetailBean.GiftsBean, BaseViewHolder> {
    final GoodsGiftsDialog dialog;

    GoodsGiftsAdapter(GoodsGiftsDialog goodsGiftsDialog, int i) {
        super(i);
        dialog = goodsGiftsDialog;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailBean.GiftsBean giftsBean) {
        GlideImageUtils.loadImage(mContext, giftsBean.thumb, (ImageView) baseViewHolder.getView(R.id.iv_thumb));
        baseViewHolder.setText(R.id.tv_title, giftsBean.gift_goods_title).setText(R.id.tv_price, "\uffe5" + giftsBean.marketprice);
        // Both branches set the icon, so a recycled row never keeps the previous gift's selection
        // image.
        if (giftsBean.isSelect)
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.select);
        else
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.unselect);
    }
}
