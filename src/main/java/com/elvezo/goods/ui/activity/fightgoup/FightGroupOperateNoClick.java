/*
 * Butter Knife listener for the tv_no button bound in FightGroupOperateActivity_ViewBinding: after
 * the debouncing base filters repeat taps, each click calls the activity's no() without passing
 * the view.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FightGroupOperateNoClick extends DebouncingOnClickListener {
  final FightGroupOperateActivity_ViewBinding binding;

  final FightGroupOperateActivity activity;

  FightGroupOperateNoClick(FightGroupOperateActivity_ViewBinding binding, FightGroupOperateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.no();
  }
}
