/*
 * Debounced click handler that forwards a click to the V3 search fragment's comprehensive method,
 * casting the clicked view to TextView first.
 */
package com.elvezo.goods.ui.activity.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class ComprehensiveClickListener extends DebouncingOnClickListener {
   final SearchGoodsListFragmentV3_ViewBinding binding;

  final SearchGoodsListFragmentV3 fragment;

  ComprehensiveClickListener(SearchGoodsListFragmentV3_ViewBinding binding,
SearchGoodsListFragmentV3 fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // castParam throws if the clicked view is not a TextView; its string arguments only label the
    // error message.
    fragment.comprehensive(Utils.castParam(view, "doClick", 0, "comprehensive", 0, TextView.class));
  }
}
