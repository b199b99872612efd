/*
 * Debounced click handler that forwards a click to the V2 fragment's salesPrice method, first
 * casting the view to AppCompatTextView.
 */
package com.elvezo.goods.ui.activity.goods;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class SalesPriceClickListener extends DebouncingOnClickListener {
   final SearchGoodsListFragmentV2_ViewBinding binding;

  final SearchGoodsListFragmentV2 fragment;

  SalesPriceClickListener(SearchGoodsListFragmentV2_ViewBinding binding,
SearchGoodsListFragmentV2 fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // If the view has another type, castParam throws, and the message names doClick and
    // salesPrice.
    fragment.salesPrice(Utils.castParam(view, "doClick", 0, "salesPrice", 0, AppCompatTextView.class));
  }
}
