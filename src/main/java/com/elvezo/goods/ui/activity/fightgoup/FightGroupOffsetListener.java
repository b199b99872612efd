/*
 * Turns pull-to-refresh on only while the app bar is fully expanded, so a downward swipe on a
 * collapsed bar expands it instead of refreshing.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.support.design.widget.AppBarLayout;

class FightGroupOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  final FightGroupActivity activity;

  FightGroupOffsetListener(FightGroupActivity fightGroupActivity) {
    this.activity=fightGroupActivity;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // AppBarLayout reports 0 when fully expanded and a negative offset while collapsing, for
    // example -120 when scrolled 120px up.
    if (verticalOffset >= 0) {
      activity.mRefreshLayout.setEnabled(true);
    } else {
      // disable
      activity.mRefreshLayout.setEnabled(false);
    }
  }
}
