/*
 * Debounced click handler that passes a click on to the V2 fragment's salesCoupon method, first
 * casting the view to AppCompatTextView.
 */
package com.elvezo.goods.ui.activity.goods;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class SalesCouponClickListener extends DebouncingOnClickListener {
   final SearchGoodsListFragmentV2_ViewBinding binding;

  final SearchGoodsListFragmentV2 fragment;

  SalesCouponClickListener(SearchGoodsListFragmentV2_ViewBinding binding,
SearchGoodsListFragmentV2 fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // A view of any other type makes castParam throw, and its message quotes these method names.
    fragment.salesCoupon(Utils.castParam(view, "doClick", 0, "salesCoupon", 0, AppCompatTextView.class));
  }
}
