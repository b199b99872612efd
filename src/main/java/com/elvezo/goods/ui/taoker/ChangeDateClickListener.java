/*
 * Built by TaokerSearchActivity_ViewBinding for the tv_change_date view; each click that passes
 * ButterKnife's debouncing calls changeDate on the search activity with that view.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeDateClickListener extends DebouncingOnClickListener {

  final TaokerSearchActivity_ViewBinding binding;
  final TaokerSearchActivity activity;

  ChangeDateClickListener(TaokerSearchActivity_ViewBinding binding,
      TaokerSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.changeDate(view);
  }
}
