/*
 * Restarts FightGroupActivity's list from the first page; pageIndex is reset before loadGoods so
 * that FightGroupListUpdater replaces the data instead of appending.
 */
package com.elvezo.goods.ui.activity.fightgoup;

final class FightGroupReloadTask implements Runnable {
  final FightGroupActivity activity;

  FightGroupReloadTask(FightGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.pageIndex = 1;
    this.activity.loadGoods();
  }
}
