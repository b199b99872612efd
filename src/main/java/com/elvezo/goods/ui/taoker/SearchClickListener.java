/*
 * Built by TaokerSearchActivity_ViewBinding for tv_click_search; each debounced click calls
 * clickSearch on the search activity, and unbind removes the listener again.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {

  final TaokerSearchActivity_ViewBinding binding;
  final TaokerSearchActivity activity;

  SearchClickListener(TaokerSearchActivity_ViewBinding binding,
      TaokerSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickSearch(view);
  }
}
