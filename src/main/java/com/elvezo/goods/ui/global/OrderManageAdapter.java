/*
 * Binds each order row of the order management list. It builds a summary with the goods count and
 * amount paid, and registers the row's seven action buttons for child-click handling. The fragment
 * sets up the views that depend on the order status. Each row also hosts its own nested list of
 * goods, and tapping any goods item opens that order's details.
 */
package com.elvezo.goods.ui.global;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.adapter.GlobalGoodsListAdapter;
import com.elvezo.goods.ui.global.bean.GlobalOrderManageBean;

class OrderManageAdapter extends BaseQuickAdapter<GlobalOrderManageBean.ListBean, BaseViewHolder> {
    final GlobalOrderManageFragment fragment;

    OrderManageAdapter(GlobalOrderManageFragment globalOrderManageFragment, int i) {
        super(i);
        fragment = globalOrderManageFragment;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GlobalOrderManageBean.ListBean listBean) {
        // With 3 goods and a price of 120, the HTML is "共3个商品 实付:<font color=
        // '#E3294D'>￥120</font>". Html.fromHtml then shows only the amount in that color.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("共");
        stringBuilder.append(listBean.goods.size());
        stringBuilder.append("个商品");
        stringBuilder.append(" 实付:<font color= '#E3294D'>￥");
        stringBuilder.append(listBean.price);
        stringBuilder.append("</font>");
        // addOnClickListener passes taps on these buttons to the adapter's item child click
        // listener, not the item click listener, so the fragment can tell the actions apart.
        baseViewHolder.setText(R.id.tv_orderno, listBean.ordersn).setText(R.id.tv_statusstr, listBean.statusstr).setText(R.id.tv_total_price, Html.fromHtml(stringBuilder.toString())).addOnClickListener(R.id.tv_cancel_order).addOnClickListener(R.id.tv_confirm_payment).addOnClickListener(R.id.tv_confirm_receive).addOnClickListener(R.id.tv_to_evaluate).addOnClickListener(R.id.tv_delete_order).addOnClickListener(R.id.tv_check_logistics).addOnClickListener(R.id.tv_check_progress);
        fragment.bindStatusView(baseViewHolder, listBean);
        // A new inner adapter is built on every bind, so a recycled row never keeps the goods of
        // the order it showed before.
        BaseQuickAdapter globalGoodsListAdapter = new GlobalGoodsListAdapter(listBean.goods);
        // Every goods item opens details for the whole order, whatever position was tapped.
        globalGoodsListAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> GlobalOrderDetailsActivity.start(fragment.getContext(), listBean));
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_shop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not scroll by itself; the outer list
        // handles scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(globalGoodsListAdapter);
    }
}
