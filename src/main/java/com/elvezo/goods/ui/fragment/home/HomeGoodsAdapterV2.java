/*
 * Binds goods rows for ShopFragmentV2 in the same way as the V1 adapter, plus one more field.
 * tv_buy_num shows the total sales count followed by the text for "people paid". The constructor's
 * int is the row layout id.
 */
package com.elvezo.goods.ui.fragment.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class HomeGoodsAdapterV2 extends BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> {
    final ShopFragmentV2 fragment;

    HomeGoodsAdapterV2(ShopFragmentV2 shopFragmentV2, int i) {
        super(i);
        this.fragment = shopFragmentV2;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeGoodsBean.ListBean listBean) {
        GlideImageUtils.loadImage(this.mContext, listBean.thumb, (ImageView) baseViewHolder.getView(R.id.iv_banner));
        // With a total sales count of 120, the last field reads "120人付款".
        baseViewHolder.setText(R.id.tv_title, listBean.title).setText(R.id.tv_price, "\uffe5" + listBean.marketprice).setText(R.id.tv_buy_num, listBean.getTotalSales() + "人付款");
    }
}
