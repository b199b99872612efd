/*
 * Binds one goods row of the promotion list. Each row shows its thumbnail, its title and its
 * market price with a yuan sign, plus a member-price tag that shows or hides for each item.
 */
package com.elvezo.goods.ui.activity.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class GoodsListAdapter2 extends BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> {
  GoodsListAdapter2(GoodsActivitysActivity activity,int resId) {
      super(resId);
    this.activity =activity;
  }

  final GoodsActivitysActivity activity;

  @Override
  protected void convert(BaseViewHolder helper, HomeGoodsBean.ListBean item) {
    GlideImageUtils.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_banner));
    // Visibility is set for every row, whether true or false, so a recycled row never keeps the
    // previous item's member tag.
    helper.setText(R.id.tv_title, item.title)
        .setText(R.id.tv_price, "￥" + item.marketprice)
        .setVisible(R.id.tv_member_price, item.isMemberprice());
  }
}
