/*
 * Binds one shop group on the order-confirmation screen. It loads the shop avatar through Glide,
 * sets the shop name and shows that shop's goods in a nested vertical RecyclerView driven by
 * OrderGoodsListAdapterV2.
 */
package com.elvezo.goods.ui.activity.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.OrderGoodsListAdapterV2;
import com.elvezo.goods.ui.bean.OrderConfirmBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class OrderGoodsShopAdapter extends BaseQuickAdapter<OrderConfirmBean.GoodsLvBean, BaseViewHolder> {
    final OrderConfirmActivityV2 activity;

    OrderGoodsShopAdapter(final OrderConfirmActivityV2 activity, final int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final OrderConfirmBean.GoodsLvBean goodsLvBean) {
        GlideImageUtils.loadImage(this.mContext, goodsLvBean.avatar, (ImageView)baseViewHolder.getView(R.id.cicle_shop_head));
        baseViewHolder.setText(R.id.tv_shopname, goodsLvBean.shopname);
        // A new adapter is built on every bind, because a recycled row may last have shown another
        // shop's goods.
        OrderGoodsListAdapterV2 orderGoodsListAdapterV2 = new OrderGoodsListAdapterV2(goodsLvBean.goods);
        RecyclerView rv_goods_list = (RecyclerView)baseViewHolder.getView(R.id.rv_goods_list);
        rv_goods_list.setLayoutManager(new LinearLayoutManager(this.mContext));
        rv_goods_list.setHasFixedSize(true);
        // With nested scrolling off, the inner list scrolls along with the outer one instead of
        // taking the gesture. setHasFixedSize means content changes don't re-measure the
        // RecyclerView.
        rv_goods_list.setNestedScrollingEnabled(false);
        rv_goods_list.setAdapter(orderGoodsListAdapterV2);
    }
}
