/*
 * Opens one team from the more-groups list by building a FightGroupDialog from the tapped row's
 * teamid and this dialog's orderDetail.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;

class FightGroupMoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FightGroupMoreDialog dialog;

    FightGroupMoreItemClickListener(FightGroupMoreDialog fightGroupMoreDialog) {
        dialog = fightGroupMoreDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        new FightGroupDialog();
        // Position i indexes the adapter's current data, whose items are cast to
        // FightGroupDetailBean; the new dialog is kept in parentDialog and shown through the child
        // fragment manager.
        dialog.parentDialog = FightGroupDialog.newInstance(((FightGroupDetailBean) dialog.peopleAdapter.getData().get(i)).getTeamid(), dialog.orderDetail);
        dialog.parentDialog.show(dialog.getChildFragmentManager(), "");
    }
}
