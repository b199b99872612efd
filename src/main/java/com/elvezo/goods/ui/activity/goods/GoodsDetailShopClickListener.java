/*
 * Routes a debounced click on the detail screen to the activity's shopBtntext2 handler, passing
 * the clicked view, so rapid repeat taps are ignored.
 */
package com.elvezo.goods.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailShopClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding binding;
  final GoodsDetailActivity activity;

  GoodsDetailShopClickListener(GoodsDetailActivity_ViewBinding viewBinding,
      GoodsDetailActivity goodsDetailActivity) {
    this.binding=viewBinding;
    this.activity=goodsDetailActivity;
  }

  @Override
  public void doClick(View view) {
     // The clicked view is handed on unchanged for shopBtntext2 to use.
     this.activity.shopBtntext2(view);
  }
}
