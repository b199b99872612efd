/*
 * Binds one goods item per row of the global goods list. convert loads the main image and fills in
 * the title, price, origin name and member price. The origin and member price views are shown or
 * hidden from flags on the bean.
 */
package com.elvezo.goods.ui.global;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

/**
 * des：商品列表适配器
 */
class GoodsListAdapter2 extends BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> {
    final GlobalGoodsListActivity activity;

    GoodsListAdapter2(GlobalGoodsListActivity globalGoodsListActivity, int i) {
        // The int is the item layout resource that BaseQuickAdapter inflates for each row.
        super(i);
        activity = globalGoodsListActivity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GlobalGoodsBean goodsBean) {
        GlideImageUtils.loadImage(mContext, goodsBean.mainImages, (ImageView) baseViewHolder.getView(R.id.iv_banner));
        // A price of 99 shows as "￥99" and a member price of 89 as "会员价:￥89". setGone shows a view
        // when its flag is true and removes it from layout when the flag is false.
        baseViewHolder.setText(R.id.tv_title, goodsBean.skuName).setText(R.id.tv_price, "￥" + goodsBean.price).setText(R.id.tv_originName, goodsBean.originName).setText(R.id.tv_member_price, "会员价:￥" + goodsBean.memberprice).setGone(R.id.tv_member_price, goodsBean.isMemberprice()).setGone(R.id.tv_originName, goodsBean.isOriginName());
    }
}
