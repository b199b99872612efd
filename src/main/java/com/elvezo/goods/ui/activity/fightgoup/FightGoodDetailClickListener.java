/*
 * Forwards debounced clicks from bound detail-screen views to the activity's onClick handler, so
 * rapid repeat taps are dropped before they reach it.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FightGoodDetailClickListener extends DebouncingOnClickListener {
  final FightGoodDetailActivity_ViewBinding binding;
  final FightGoodDetailActivity activity;

  FightGoodDetailClickListener(FightGoodDetailActivity_ViewBinding viewBinding, FightGoodDetailActivity formalActivity) {
    this.binding=viewBinding;
    this.activity=formalActivity;
  }

  @Override
  public void doClick(View view) {
     // The same view that was clicked is passed on, so onClick can tell the bound views apart by
     // their id.
     this.activity.onClick(view);
  }
}
