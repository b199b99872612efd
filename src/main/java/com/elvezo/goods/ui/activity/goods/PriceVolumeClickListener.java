/*
 * Passes a debounced click on the price sort view to the search fragment's priceVolume handler,
 * cast to the TextView it expects.
 */
package com.elvezo.goods.ui.activity.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class PriceVolumeClickListener extends DebouncingOnClickListener {
  PriceVolumeClickListener(SearchGoodsListFragmentV3_ViewBinding binding,SearchGoodsListFragmentV3 fragment) {
    this.binding = binding;
      this.fragment =fragment;
  }

  final SearchGoodsListFragmentV3_ViewBinding binding;

  final SearchGoodsListFragmentV3 fragment;

  @Override
  public void doClick(View view) {
    // castParam fails with an error naming doClick and priceVolume if the clicked view is not a
    // TextView.
    fragment.priceVolume(Utils.castParam(view, "doClick", 0, "priceVolume", 0, TextView.class));
  }
}
