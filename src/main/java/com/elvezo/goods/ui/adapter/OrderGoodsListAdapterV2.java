/*
 * Binds each goods item of an order-confirmation entry into the order goods row layout: thumbnail
 * through GlideImageUtils, title, option title, market price and quantity. The list is supplied at
 * construction.
 */
package com.elvezo.goods.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.OrderConfirmBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

import java.util.List;

public class OrderGoodsListAdapterV2 extends BaseQuickAdapter<OrderConfirmBean.GoodsLvBean.GoodsBean, BaseViewHolder> {

    public OrderGoodsListAdapterV2(List<OrderConfirmBean.GoodsLvBean.GoodsBean> list) {
        super(R.layout.layout_order_goods_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean.GoodsLvBean.GoodsBean item) {
        GlideImageUtils.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_option_name, item.getOptiontitle())
                .setText(R.id.tv_price, "\uffe5" + item.marketprice)
                .setText(R.id.tv_total, "\u00D7" + item.total);
    }

}
