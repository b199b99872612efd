/*
 * On a non-null OrderBean, sets lv_type to 1, opens CheckoutCounterActivity with it through the
 * activity's context, then finishes OrderConfirmActivityV2 so back does not return there. A null
 * body leaves the screen open.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.activity.pay.CheckoutCounterActivity;
import com.elvezo.goods.ui.bean.OrderBean;

class OrderConfirmSuccessCallback extends LoadingCallback<OrderBean> {
  final OrderConfirmActivityV2 activity;

  OrderConfirmSuccessCallback(OrderConfirmActivityV2 activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(OrderBean data, int statusCode) {
    if (data != null) {
      data.setLv_type(1);
      CheckoutCounterActivity.start(activity.context, data);
      activity.finish();
    }
  }
}
