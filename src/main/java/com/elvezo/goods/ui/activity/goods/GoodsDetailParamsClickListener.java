/*
 * Routes a debounced click on the detail screen to the activity's showGoodsParams, passing the
 * clicked view, so rapid repeat taps are ignored.
 */
package com.elvezo.goods.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailParamsClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding binding;
  final GoodsDetailActivity activity;

  GoodsDetailParamsClickListener(GoodsDetailActivity_ViewBinding viewBinding,
      GoodsDetailActivity goodsDetailActivity) {
    this.binding=viewBinding;
    this.activity=goodsDetailActivity;
  }

  @Override
  public void doClick(View view) {
     // The clicked view is handed on unchanged for showGoodsParams to use.
     this.activity.showGoodsParams(view);
  }
}
