/*
 * Debounced click handler that forwards the clicked view to scrollTop on the goods details
 * activity, holding the binding and activity it was created with.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailsScrollTopClickListener extends DebouncingOnClickListener {

  final TaokerGoodsDetailsActivity_ViewBinding binding;
  final TaokerGoodsDetailsActivity activity;

  GoodsDetailsScrollTopClickListener(TaokerGoodsDetailsActivity_ViewBinding binding,
      TaokerGoodsDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.scrollTop(view);
  }
}
