/*
 * Butter Knife listener for the tv_yes button bound in FightGroupOperateActivity_ViewBinding: once
 * the debouncing base lets a click through, it calls the activity's yes() without passing the
 * view.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FightGroupOperateYesClick extends DebouncingOnClickListener {
  final FightGroupOperateActivity_ViewBinding binding;

  final FightGroupOperateActivity activity;

  FightGroupOperateYesClick(FightGroupOperateActivity_ViewBinding binding, FightGroupOperateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.yes();
  }
}
