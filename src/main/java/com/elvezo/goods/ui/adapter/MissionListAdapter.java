/*
 * Shows each mission's type text and a progress bar driven by its schedule value.
 */
package com.elvezo.goods.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.MissionBean;
import com.elvezo.goods.widget.RoundRectProgressBar;

public class MissionListAdapter extends BaseQuickAdapter<MissionBean, BaseViewHolder> {
    public MissionListAdapter() {
        super(R.layout.item_mission);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionBean item) {

        helper.setText(R.id.type, item.getType());

        RoundRectProgressBar schedule = helper.getView(R.id.schedule);
        // The schedule is scaled by 10 before display. For example, a schedule of 7 sets progress
        // 70.
        schedule.setProgress(item.getSchedule() * 10);

    }

}
