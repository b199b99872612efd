/*
 * Copies recalculated price fields from an OrderCaculateBean into the activity's existing
 * orderConfirm: dispatch price, real price, coupon count, both credit deductions, money deduction
 * and the dispatch-inclusion flag. It then rebinds the screen; a null bean changes nothing.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.OrderCaculateBean;

class OrderCaculateCallback extends LoadingCallback<OrderCaculateBean> {
    final OrderConfirmActivityV2 activity;

    OrderCaculateCallback(final OrderConfirmActivityV2 activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderCaculateBean bean, int n) {
        if (bean != null) {
            this.activity.orderConfirm.setDispatch_price(bean.dispatch_price);
            this.activity.orderConfirm.setRealprice(bean.realprice);
            this.activity.orderConfirm.setCouponcount(bean.couponcount);
            this.activity.orderConfirm.setDeductcredit(bean.deductcredit);
            this.activity.orderConfirm.setDeductmoney(bean.deductmoney);
            this.activity.orderConfirm.setDeductcredit2(bean.deductcredit2);
            this.activity.orderConfirm.setInclude_dispath(bean.include_dispath);
            OrderConfirmActivityV2 activity = this.activity;
            // Passes false, while OrderCreateCallback passes true for a freshly loaded order; only
            // the seven copied fields differ from the first binding.
            activity.bindConfirmData(activity.orderConfirm, false);
        }
    }
}
