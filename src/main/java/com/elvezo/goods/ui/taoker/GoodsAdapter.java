/*
 * Binds each collected goods item into the row layout whose id is passed to the constructor: the
 * picture is loaded through Glide, and the title, prices, commissions and coupon value are written
 * as text.
 */
package com.elvezo.goods.ui.taoker;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

/**
 *    列表适配器
 */
class GoodsAdapter extends BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> {

    final TaokerCollectActivity activity;

    GoodsAdapter(TaokerCollectActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaokerGoodsBean.ListBean item) {
        GlideImageUtils.loadImage(mContext, item.pict_url, (ImageView) helper.getView(R.id.iv_pict_url));
        // Values are joined to fixed prefixes or a suffix, so a coupon_money of 5 shows as 5
        // followed by the coupon character.
        helper.setText(R.id.tv_title, item.getSimplifySpanTitle())
                .setText(R.id.tv_coupon_price, "￥" + item.coupon_zk_money)
                .setText(R.id.tv_wap_price, "￥" + item.zk_final_price_wap)
                .setText(R.id.rb_recommendmoney, "分享得" + item.recommendmoney)
                .setText(R.id.rb_createordermoney, "下单赚" + item.createordermoney)
                .setText(R.id.tv_coupon_money, item.coupon_money + "券");
    }
}
