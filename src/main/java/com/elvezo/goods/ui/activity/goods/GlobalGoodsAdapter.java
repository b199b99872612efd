/*
 * Fills one list row per GlobalGoodsBean for the V3 search fragment: the main image is loaded
 * through GlideImageUtils, then title, price, origin name and member price are written into the
 * row's text views.
 */
package com.elvezo.goods.ui.activity.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class GlobalGoodsAdapter extends BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> {
   final SearchGoodsListFragmentV3 fragment;


  GlobalGoodsAdapter(SearchGoodsListFragmentV3 fragment, int item) {
    super(item);
    this.fragment = fragment;
  }

  @Override
  protected void convert(BaseViewHolder helper, GlobalGoodsBean item) {
    ImageView ivBanner = helper.getView(R.id.iv_banner);
    GlideImageUtils.loadImage(mContext, item.mainImages, ivBanner);

    // setGone shows a view when its flag is true and removes it from layout when false, so the
    // member price and origin name appear only when their bean checks return true. A price of 12.5
    // is shown as "￥12.5".
    helper.setText(R.id.tv_title, item.skuName)
            .setText(R.id.tv_price, "￥" + item.price)
            .setText(R.id.tv_originName, item.originName)
            .setText(R.id.tv_member_price, "会员价:￥" + item.memberprice)
            .setGone(R.id.tv_member_price, item.isMemberprice())
            .setGone(R.id.tv_originName, item.isOriginName())
    ;

  }
}
