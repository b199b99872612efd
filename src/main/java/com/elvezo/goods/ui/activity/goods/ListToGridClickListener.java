/*
 * Debounced click handler that forwards a click to the V2 fragment's listToGrid method, first
 * casting the clicked view to AppCompatImageView.
 */
package com.elvezo.goods.ui.activity.goods;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class ListToGridClickListener extends DebouncingOnClickListener {
   final SearchGoodsListFragmentV2_ViewBinding binding;

  final SearchGoodsListFragmentV2 fragment;

  ListToGridClickListener(SearchGoodsListFragmentV2_ViewBinding binding,
SearchGoodsListFragmentV2 fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // castParam throws if the view is not an AppCompatImageView; the strings only name the methods
    // in that error.
    fragment.listToGrid(Utils.castParam(view, "doClick", 0, "listToGrid", 0, AppCompatImageView.class));
  }
}
