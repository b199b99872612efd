/*
 * Reloads the group detail through loadDetail, then ends the refresh layout's refreshing state as
 * soon as that call returns.
 */
package com.elvezo.goods.ui.activity.fightgoup;

final class FightGroupDetailRefreshTask implements Runnable {
  final FightGroupDetailActivity activity;

  FightGroupDetailRefreshTask(FightGroupDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.loadDetail();
    this.activity.mRefreshLayout.finishRefresh();
  }
}
