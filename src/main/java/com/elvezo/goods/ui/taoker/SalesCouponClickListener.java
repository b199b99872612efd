/*
 * Debounced click handler for a sort option; castParam casts the clicked view to
 * AppCompatTextView, failing with a message naming doClick and salesCoupon if the view has another
 * type.
 */
package com.elvezo.goods.ui.taoker;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class SalesCouponClickListener extends DebouncingOnClickListener {

  final TaokerGoodsListActivity_ViewBinding binding;
  final TaokerGoodsListActivity activity;

  SalesCouponClickListener(TaokerGoodsListActivity_ViewBinding binding,
      TaokerGoodsListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.salesCoupon(Utils.castParam(view, "doClick", 0, "salesCoupon", 0, AppCompatTextView.class));
  }
}
