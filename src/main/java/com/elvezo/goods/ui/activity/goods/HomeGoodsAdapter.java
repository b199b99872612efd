/*
 * Fills grid rows for the V1 search fragment from HomeGoodsBean.ListBean: the thumbnail is loaded
 * through GlideImageUtils, and the title and market price are written into the row.
 */
package com.elvezo.goods.ui.activity.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class HomeGoodsAdapter extends BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> {
   final SearchGoodsListFragmentV1 fragment;

  HomeGoodsAdapter(SearchGoodsListFragmentV1 fragment, int item) {
    super(item);
    this.fragment = fragment;
  }

  @Override
  protected void convert(BaseViewHolder helper, HomeGoodsBean.ListBean item) {
    ImageView ivBanner = helper.getView(R.id.iv_banner);
    GlideImageUtils.loadImage(mContext, item.thumb, ivBanner);


    // setVisible switches between VISIBLE and INVISIBLE, so a hidden member price still keeps its
    // space. No member price text is set here, so the layout's text is shown.
    helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_price, "￥" + item.marketprice)
            .setVisible(R.id.tv_member_price, item.isMemberprice())
    ;
  }
}
