/*
 * Shows search results in the home recommendation row layout: a thumbnail, the title, the market
 * price after a fixed escaped prefix character, and a member-price label. The member-price label's
 * visibility follows isMemberprice() on every bind.
 */
package com.elvezo.goods.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

public class SearchGoodsListAdapter extends BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> {

    public SearchGoodsListAdapter() {
        super(R.layout.item_home_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean.ListBean item) {
        GlideImageUtils.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_banner));

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "\uffe5" + item.marketprice)
                .setVisible(R.id.tv_member_price, item.isMemberprice());

    }
}
