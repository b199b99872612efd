/*
 * Applies a reloaded order-details reply to OrderDetailsActivity in the same steps as
 * OrderDetailsLoadCallback. It stores the reply, toggles the address block against the
 * virtual-goods card, then refreshes the goods list, status view, details and address list from
 * it. refresh is forwarded unchanged to setData.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;
import android.view.View;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.OrderDetailsBean;

class OrderDetailsReloadCallback extends LoadingCallback<OrderDetailsBean> {
    final OrderDetailsActivity orderActivity;
    final boolean refresh;

    OrderDetailsReloadCallback(OrderDetailsActivity aThis, Context context, boolean refresh) {
        super(context);
        this.orderActivity = aThis;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(OrderDetailsBean response, int id) {
        // Assigned before the null check, so a null reply wipes the details that the goods adapter
        // checks.
        orderActivity.orderDetails = response;
        // A null reply stops here, and every view keeps what it showed before.
        if (orderActivity.orderDetails == null) {
            return;
        }
        // 作为一个虚拟商品，不能展示地址信息 ，展示收货人信息
        if (orderActivity.orderDetails.isVirtualGoods == 1) {
            orderActivity.cl_address.setVisibility(View.GONE);
            orderActivity.card_layout.setVisibility(View.VISIBLE);
            // With no carrier_new, only the "姓名：" and "电话：" labels are shown.
            if (orderActivity.orderDetails.carrier_new != null) {
                orderActivity.tv_name.setText("姓名：" + orderActivity.orderDetails.carrier_new.realname);
                orderActivity.tv_phone.setText("电话：" + orderActivity.orderDetails.carrier_new.mobile);
            } else {
                orderActivity.tv_name.setText("姓名：");
                orderActivity.tv_phone.setText("电话：");
            }
        } else {
            orderActivity.cl_address.setVisibility(View.VISIBLE);
            orderActivity.card_layout.setVisibility(View.GONE);
        }
        // The same reply feeds all four calls, with the goods rows set first.
        orderActivity.setData(refresh, response.goods_list, false);
        orderActivity.updateStatusView(response);
        orderActivity.bindData(response);
        orderActivity.setupAddressList(response);
    }
}
