/*
 * Fills the logistics screen from a LogisticsBean: the company and tracking number go into
 * labelled text views, the refresh spinner stops and the step list replaces the adapter's data. A
 * null bean skips all of this, including stopping the spinner.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.LogisticsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class LogisticsInfoCallback extends LoadingCallback<LogisticsBean>{

    final GlobalLogisticsActivity activity;

    LogisticsInfoCallback(GlobalLogisticsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(LogisticsBean data, int id) {
        if (data != null) {
            // The icon comes from the activity's orderBean, not from the response.
            GlideImageUtils.loadImage(this.activity.context, this.activity.orderBean.getExpressIcon(), this.activity.ivGoodsIcon);
            this.activity.tvExpresscom.setText("快递公司:" + data.expresscom);
            this.activity.tvExpresssn.setText("快递单号:" + data.expresssn);
            this.activity.mSwipeRefreshLayout.setRefreshing(false);
            this.activity.adapter.setNewData(data.list);
            // The whole step list arrives in this one response, so load-more paging is turned off.
            this.activity.adapter.setEnableLoadMore(false);
        }
    }
}
