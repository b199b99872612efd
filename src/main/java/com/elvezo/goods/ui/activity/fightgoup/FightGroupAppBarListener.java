/*
 * Switches the top bar title as the collapsing app bar changes state. Fully expanded clears the
 * title, fully collapsed shows the goods-detail title, and any other state leaves the current
 * title untouched.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.support.design.widget.AppBarLayout;

import com.elvezo.goods.listener.AppBarStateChangeListener;

final class FightGroupAppBarListener extends AppBarStateChangeListener {
  final FightGoodDetailActivity activity;

  FightGroupAppBarListener(FightGoodDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(AppBarLayout layout, AppBarStateChangeListener.State state) {
    if (state == AppBarStateChangeListener.State.EXPANDED) {
      this.activity.mTopBar.setTitle("");
    } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
      this.activity.mTopBar.setTitle("商品详情");
    }
  }
}
