/*
 * Applies one loaded page of goods to FightGroupActivity's adapter. Page 1 replaces the data and
 * later pages append to it; then an empty page marks loading-more as ended, while a non-empty page
 * lets loading continue.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import java.util.List;

final class FightGroupListUpdater implements Runnable {
  final FightGroupActivity activity;

  final List list;

  FightGroupListUpdater(FightGroupActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void run() {
    if (this.activity.pageIndex == 1) {
      this.activity.goodAdapter.setNewData(this.list);
    } else {
      this.activity.goodAdapter.addData(this.list);
    }
    if (this.list.isEmpty()) {
      this.activity.goodAdapter.loadMoreEnd();
    } else {
      this.activity.goodAdapter.loadMoreComplete();
    }
  }
}
