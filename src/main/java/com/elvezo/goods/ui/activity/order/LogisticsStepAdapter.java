/*
 * Binds each row of the logistics timeline. Position 0 gets the focus color, background and
 * triangle icon, and every other row gets the normal ones. The row's markers and connecting lines
 * depend on its position and on the list size from getData.
 */
package com.elvezo.goods.ui.activity.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.LogisticsBean;

import java.util.List;

class LogisticsStepAdapter extends BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> {
    final LogisticsActivity activity;

    LogisticsStepAdapter(final LogisticsActivity activity, final int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final LogisticsBean.ListBean listBean) {
        // Only the size of data is used, to find single-item lists and the last row.
        final List<LogisticsBean.ListBean> data = getData();
        // The first (latest) step is highlighted
        int color;
        if (baseViewHolder.getLayoutPosition() == 0) {
            color = mContext.getResources().getColor(R.color.color_e3294d);
        } else {
            color = mContext.getResources().getColor(R.color.color_333333);
        }
        int bg_logistic_normal;
        if (baseViewHolder.getLayoutPosition() == 0) {
            bg_logistic_normal = R.drawable.bg_logistic_focus;
        } else {
            bg_logistic_normal = R.drawable.bg_logistic_normal;
        }
        int n;
        if (baseViewHolder.getLayoutPosition() == 0) {
            n = R.mipmap.icon_sanjiao_focus;
        } else {
            n = R.mipmap.icon_sanjiao_normal;
        }
        // setGone hides with GONE and setVisible hides with INVISIBLE, so the short line keeps its
        // space on row 0. For three steps: row 0 shows iv_new and the long line; row 1 shows
        // iv_old and both lines; row 2 shows iv_old and the short line but no long line, as the
        // last row. With one step, neither marker nor any line shows.
        baseViewHolder.setGone(R.id.iv_new, baseViewHolder.getLayoutPosition() == 0 && data.size() > 1).setGone(R.id.iv_old, baseViewHolder.getLayoutPosition() != 0 && data.size() > 1).setVisible(R.id.v_short_line, baseViewHolder.getLayoutPosition() != 0).setGone(R.id.v_long_line, baseViewHolder.getLayoutPosition() != data.size() - 1).setTextColor(R.id.tv_step, color).setTextColor(R.id.tv_date, color).setBackgroundRes(R.id.ll_item_bg, bg_logistic_normal).setImageResource(R.id.iv_sanjiao, n).setText(R.id.tv_step, listBean.step).setText(R.id.tv_date, listBean.time);
    }
}
