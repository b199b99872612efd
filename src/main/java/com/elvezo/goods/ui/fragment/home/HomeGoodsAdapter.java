/*
 * Binds each HomeGoodsBean.ListBean to a row in ShopFragmentV1's goods list. The thumb is loaded
 * into iv_banner, the title goes into tv_title, and the market price, prefixed with the fullwidth
 * yen sign, goes into tv_price. The constructor's int is the row layout id handed to
 * BaseQuickAdapter.
 */
package com.elvezo.goods.ui.fragment.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class HomeGoodsAdapter extends BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> {
    final ShopFragmentV1 fragment;

    HomeGoodsAdapter(ShopFragmentV1 shopFragmentV1, int i) {
        super(i);
        this.fragment = shopFragmentV1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeGoodsBean.ListBean listBean) {
        GlideImageUtils.loadImage(this.mContext, listBean.thumb, (ImageView) baseViewHolder.getView(R.id.iv_banner));
        // A marketprice of 19.90 is shown as "￥19.90".
        baseViewHolder.setText(R.id.tv_title, listBean.title).setText(R.id.tv_price, "\uffe5" + listBean.marketprice);
    }
}
