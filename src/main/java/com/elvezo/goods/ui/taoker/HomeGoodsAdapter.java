/*
 * Binds each goods entry into the one row layout given at construction. It loads the entry's
 * picture with Glide and fills the labelled title, the coupon and original prices, the two
 * commission texts and the coupon amount.
 */
package com.elvezo.goods.ui.taoker;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class HomeGoodsAdapter extends BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> {
    final TaokerHomeActivity activity;

    HomeGoodsAdapter(TaokerHomeActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaokerGoodsBean.ListBean bean) {
        GlideImageUtils.loadImage(this.mContext, bean.pict_url, (ImageView) holder.getView(R.id.iv_pict_url));
        // Each amount is concatenated as received. For example, coupon_zk_money "19.9" shows as
        // "￥19.9" and coupon_money "5" shows as "5券". The title is a span with a platform label in
        // front.
        holder.setText(R.id.tv_title, bean.getSimplifySpanTitle()).setText(R.id.tv_coupon_price, "￥" + bean.coupon_zk_money).setText(R.id.tv_wap_price, "原价：￥" + bean.zk_final_price_wap).setText(R.id.rb_recommendmoney, "分享得" + bean.recommendmoney).setText(R.id.rb_createordermoney, "下单赚" + bean.createordermoney).setText(R.id.tv_coupon_money, bean.coupon_money + "券");
    }
}
