/*
 * Binds each logistics step to a row. The row at layout position 0 gets the focus colour,
 * background and triangle icon, and other rows get the normal ones; the markers and connector
 * lines depend on position and list size.
 */
package com.elvezo.goods.ui.global;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.LogisticsBean;

import java.util.List;

class LogisticsStepAdapter extends BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> {

    final GlobalLogisticsActivity activity;

    LogisticsStepAdapter(GlobalLogisticsActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.ListBean item) {
        List<LogisticsBean.ListBean> data = getData();
        int txt_color = mContext.getResources().getColor(helper.getLayoutPosition() == 0 ? R.color.color_e3294d : R.color.color_333333);
        int bg_res_id = helper.getLayoutPosition() == 0 ? R.drawable.bg_logistic_focus : R.drawable.bg_logistic_normal;
        int sanjiao_res_id = helper.getLayoutPosition() == 0 ? R.mipmap.icon_sanjiao_focus : R.mipmap.icon_sanjiao_normal;
        // setGone shows or removes a view, while setVisible keeps the view's space when hidden.
        // With three steps, row 0 shows iv_new, a blank short line and the long line; row 1 shows
        // iv_old and both lines; row 2 shows iv_old and only the short line. A single step shows
        // no marker and no long line.
        helper.setGone(R.id.iv_new, helper.getLayoutPosition() == 0 && data.size() > 1)
                .setGone(R.id.iv_old, helper.getLayoutPosition() != 0 && data.size() > 1)
                .setVisible(R.id.v_short_line, helper.getLayoutPosition() != 0)
                .setGone(R.id.v_long_line, helper.getLayoutPosition() != data.size() - 1)
                .setTextColor(R.id.tv_step_content, txt_color)
                .setTextColor(R.id.tv_date, txt_color)
                .setBackgroundRes(R.id.ll_item_bg, bg_res_id)
                .setImageResource(R.id.iv_sanjiao, sanjiao_res_id)
                .setText(R.id.tv_step_content, item.step)
                .setText(R.id.tv_date, item.time);
    }
}
