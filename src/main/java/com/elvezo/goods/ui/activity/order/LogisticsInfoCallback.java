/*
 * Shows a loaded LogisticsBean on LogisticsActivity: loads the express icon, labels the courier
 * company and tracking number, stops the pull-to-refresh spinner and hands the step list to the
 * adapter with load-more turned off.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.LogisticsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class LogisticsInfoCallback extends LoadingCallback<LogisticsBean> {
    final LogisticsActivity activity;

    LogisticsInfoCallback(final LogisticsActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(final LogisticsBean bean, int n) {
        // For a null bean every step is skipped, including setRefreshing(false), so the refresh
        // indicator keeps its state.
        if (bean != null) {
            // The icon comes from the activity's listBean, not from the response bean.
            GlideImageUtils.loadImage(this.activity.context, this.activity.listBean.expressIcon, this.activity.ivGoodsIcon);
            this.activity.tvExpresscom.setText("快递公司:" + bean.expresscom);
            this.activity.tvExpresssn.setText("快递单号:" + bean.expresssn);
            this.activity.mSwipeRefreshLayout.setRefreshing(false);
            this.activity.adapter.setNewData(bean.list);
            // Load-more is turned off after setNewData because the response carries the whole step
            // list.
            this.activity.adapter.setEnableLoadMore(false);
        }
    }
}
