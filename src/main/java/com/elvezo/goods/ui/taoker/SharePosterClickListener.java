/*
 * Debounced click handler that passes the clicked view to sharePoster on the goods details
 * activity; the binding and activity are fixed at construction.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePosterClickListener extends DebouncingOnClickListener {

  final TaokerGoodsDetailsActivity_ViewBinding binding;
  final TaokerGoodsDetailsActivity activity;

  SharePosterClickListener(TaokerGoodsDetailsActivity_ViewBinding binding,
      TaokerGoodsDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.sharePoster(view);
  }
}
