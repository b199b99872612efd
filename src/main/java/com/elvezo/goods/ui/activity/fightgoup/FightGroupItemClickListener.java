/*
 * Opens the group dialog for a tapped entry in the detail page's group list.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;
import com.elvezo.goods.ui.dialog.FightGroupDialog;

final class FightGroupItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FightGoodDetailActivity activity;

  FightGroupItemClickListener(FightGoodDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    new FightGroupDialog();
    // position indexes peopleAdapter's current data. That group's teamid and the shared detailBean
    // are handed to the dialog, and the instance is kept in groupDialog so the activity can reach
    // it later.
    this.activity.groupDialog = FightGroupDialog.newInstance(((FightGroupDetailBean)this.activity.peopleAdapter.getData().get(position)).getTeamid(), this.activity.detailBean);
    this.activity.groupDialog.show(this.activity.getSupportFragmentManager(), "");
  }
}
