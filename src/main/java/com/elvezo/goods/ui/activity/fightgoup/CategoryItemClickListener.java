/*
 * Switches the goods list to the tapped category: paging restarts at 1, the id is read from the
 * adapter data at that position, the row is highlighted and loadGoods runs with the new state.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FightGroupActivity activity;

    CategoryItemClickListener(FightGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.pageIndex = 1;
        activity.categoryId = activity.typeAdapter.getData().get(position).getId();
        activity.typeAdapter.setSelectedPosition(position);
        activity.loadGoods();
    }
}
