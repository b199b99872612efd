/*
 * Binds each order row of the order-management list. It writes the order number, the status and an
 * HTML-styled total, and registers child clicks for the action buttons. It then lets
 * OrderManageFragment decide which buttons apply and nests a list of the order's goods. The
 * fragment supplies both the button logic and the current page number.
 */
package com.elvezo.goods.ui.activity.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.OrderShopListAdapter;
import com.elvezo.goods.ui.bean.OrderManageBean;

class OrderManageAdapter extends BaseQuickAdapter<OrderManageBean.ListBean, BaseViewHolder> {
  final OrderManageFragment fragment;

  OrderManageAdapter(OrderManageFragment fragment, int layoutResId) {
    super(layoutResId);
    this.fragment = fragment;
  }

  @Override
  protected void convert(BaseViewHolder holder, OrderManageBean.ListBean item) {
    // For 2 goods and price "59.00" this builds 共2个商品 实付: followed by ￥59.00 inside a red font
    // tag, which Html.fromHtml turns into coloured text.
    String priceStr = "共" + item.goods.size() + "个商品 实付:" + "<font color= '#E3294D'>￥" + item.price + "</font>";

    holder.setText(R.id.tv_orderno, item.orderno)
        .setText(R.id.tv_statusstr, item.statusstr)
        .setText(R.id.tv_total_price, Html.fromHtml(priceStr))
        .addOnClickListener(R.id.tv_cancel_order)
        .addOnClickListener(R.id.tv_confirm_payment)
        .addOnClickListener(R.id.tv_confirm_receive)
        .addOnClickListener(R.id.tv_to_evaluate)
        .addOnClickListener(R.id.tv_delete_order)
        .addOnClickListener(R.id.tv_check_logistics)
        .addOnClickListener(R.id.tv_check_progress);

    // Called on every bind, so a recycled row gets the buttons of the item it now shows.
    fragment.updateButtons(holder, item);

    // Position and page number are written into the item before it is handed to the nested
    // adapter.
    item.setLayoutPosition(holder.getLayoutPosition());
    item.setLv_type(fragment.activity.pageNum);

    // A new nested adapter and layout manager are created on every bind.
    OrderShopListAdapter adapter = new OrderShopListAdapter(item);

    RecyclerView rvShopList = holder.getView(R.id.rv_shop_list);
    rvShopList.setLayoutManager(new LinearLayoutManager(mContext));
    rvShopList.setHasFixedSize(true);
    // With nested scrolling off, the inner list moves with the outer one instead of scrolling on
    // its own.
    rvShopList.setNestedScrollingEnabled(false);
    rvShopList.setAdapter(adapter);
  }
}
