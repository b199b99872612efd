/*
 * Forwards a debounced click on a view bound by FightGoodDetailActivity_ViewBinding to the
 * activity's shared onClick, passing the clicked view along; Butter Knife's debouncing base drops
 * rapid repeat clicks first.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FightGoodDetailFifthClickListener extends DebouncingOnClickListener {
  final FightGoodDetailActivity_ViewBinding binding;

  final FightGoodDetailActivity activity;

  FightGoodDetailFifthClickListener(FightGoodDetailActivity_ViewBinding binding, FightGoodDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
