/*
 * Binds order-management goods into the same row layout OrderGoodsListAdapterV2 uses. It reads the
 * option_name and price fields instead of option title and market price. The list is supplied at
 * construction, here by OrderShopListAdapter for one shop.
 */
package com.elvezo.goods.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.OrderManageBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

import java.util.List;

public class OrderGoodsListAdapterV3 extends BaseQuickAdapter<OrderManageBean.ListBean.GoodsBeanX.GoodsBean, BaseViewHolder> {

    public OrderGoodsListAdapterV3(List<OrderManageBean.ListBean.GoodsBeanX.GoodsBean> list) {
        super(R.layout.layout_order_goods_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageBean.ListBean.GoodsBeanX.GoodsBean item) {
        GlideImageUtils.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_option_name, item.getOption_name())
                .setText(R.id.tv_price, "\uffe5" + item.price)
                .setText(R.id.tv_total, "\u00D7" + item.total);
    }

}
