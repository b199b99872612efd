/*
 * Builds each goods row of an order-details list: image, title, option, price with "￥" and
 * quantity with "×". The refund, after-sale and progress buttons are registered as child click
 * targets for the activity's listener. Which button or status text shows depends on the item's
 * single_refundstate and, for state "0", on the order status that the activity holds in
 * orderDetails.
 */
package com.elvezo.goods.ui.activity.order;

import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.OrderDetailsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class OrderGoodsAdapter extends BaseQuickAdapter<OrderDetailsBean.GoodsListBean, BaseViewHolder> {
    final OrderDetailsActivity orderActivity;

    OrderGoodsAdapter(OrderDetailsActivity aThis, int item_order_goods) {
        super(item_order_goods);
        this.orderActivity = aThis;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.GoodsListBean item) {
        GlideImageUtils.loadImage(mContext, item.mapThumbInfo(), (ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_option_name, item.getOption_name())
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_total, "×" + item.total)
                .addOnClickListener(R.id.tv_apply_refund2)
                .addOnClickListener(R.id.tv_apply_after2)
                .addOnClickListener(R.id.tv_check_progress2);
        // Rows are recycled, so all four views are hidden first, and each case below shows at most
        // one again.
        helper.setGone(R.id.tv_apply_refund2, false)
                .setGone(R.id.tv_apply_after2, false)
                .setGone(R.id.tv_check_progress2, false)
                .setGone(R.id.tv_apply_text, false);
        // A null single_refundstate throws NullPointerException in this String switch. Any value
        // other than the five listed leaves all four views hidden.
        switch (item.single_refundstate) {
            case "1":
                helper.setText(R.id.tv_check_progress2, "退款中");
                helper.setGone(R.id.tv_check_progress2, true);
                break;
            case "9":
                helper.setText(R.id.tv_apply_text, "维权成功");
                helper.setGone(R.id.tv_apply_text, true);
                break;
            case "8":
                helper.setText(R.id.tv_check_progress2, "已拒绝");
                helper.setGone(R.id.tv_check_progress2, true);
                break;
            case "2":
                helper.setText(R.id.tv_check_progress2, "退货中");
                helper.setGone(R.id.tv_check_progress2, true);
                break;
            case "0":
                // Before the order details have loaded, the row shows no action.
                if (orderActivity.orderDetails == null) {
                    break;
                }
                LogUtils.d("status="+ orderActivity.orderDetails.status);
                // The status must be numeric, or parseInt throws NumberFormatException. Status 1
                // shows the refund button, and 2 or 3 shows the after-sale button. For example,
                // state "0" with status "2" shows tv_apply_after2, while status "4" shows nothing.
                if (Integer.parseInt(orderActivity.orderDetails.status) == 1) {
                    helper.setGone(R.id.tv_apply_refund2, true);
                } else if (Integer.parseInt(orderActivity.orderDetails.status) == 2) {
                    helper.setGone(R.id.tv_apply_after2, true);
                } else if (Integer.parseInt(orderActivity.orderDetails.status) == 3) {
                    helper.setGone(R.id.tv_apply_after2, true);
                }
                break;
        }
    }
}
