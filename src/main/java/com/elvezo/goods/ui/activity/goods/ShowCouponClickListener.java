/*
 * Passes a debounced click on the coupon section to the detail activity's showGoodsCoupon handler,
 * holding the view binding beside the activity it calls.
 */
package com.elvezo.goods.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowCouponClickListener extends DebouncingOnClickListener {
  ShowCouponClickListener(GoodsDetailActivity_ViewBinding binding,GoodsDetailActivity activity) {
    this.binding = binding;
      this.activity =activity;
  }

  final GoodsDetailActivity_ViewBinding binding;

  final GoodsDetailActivity activity;

  @Override
  public void doClick(View view) {
    activity.showGoodsCoupon(view);
  }
}
