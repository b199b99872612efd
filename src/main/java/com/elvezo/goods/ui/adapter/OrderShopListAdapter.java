/*
 * Renders the shop level of the order list. Each row is one shop within an order, showing its
 * avatar, its name and a nested vertical list of that shop's goods drawn by
 * OrderGoodsListAdapterV3. The order passed to the constructor supplies the shop rows through its
 * goods field, and it is also what every inner goods click opens.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.order.OrderDetailsActivity;
import com.elvezo.goods.ui.bean.OrderManageBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.elvezo.goods.widget.CustomItemDecoration;

/**
 * 三级列表 二级
 */

public class OrderShopListAdapter extends BaseQuickAdapter<OrderManageBean.ListBean.GoodsBeanX, BaseViewHolder> {

    private OrderManageBean.ListBean order;

    public OrderShopListAdapter(OrderManageBean.ListBean order) {
        super(R.layout.item_order_shop, order.goods);
        this.order = order;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageBean.ListBean.GoodsBeanX item) {
        GlideImageUtils.loadImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_shop));
        helper.setText(R.id.tv_shopname, item.shopname);

        // A fresh inner adapter is made on every bind. Tapping any goods row opens
        // OrderDetailsActivity for the whole order held by this adapter, not for the single goods
        // item.
        BaseQuickAdapter adapter = new OrderGoodsListAdapterV3(item.goods);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            OrderDetailsActivity.start(mContext, order);
        });
        RecyclerView recyclerView = helper.getView(R.id.rv_goods_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new CustomItemDecoration(mContext,
                CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 10f, R.color.transparent));
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the inner list does not scroll on its own and the
        // outer list handles the gesture.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

    }
}
