/*
 * Receives a page of goods evaluations and hands its list to the evaluate activity's paging
 * method. The refresh flag is fixed when the callback is created for one request and is passed on
 * unchanged.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.GoodsEvaluateBean;

class EvaluateListCallback extends LoadingCallback<GoodsEvaluateBean> {
    final boolean isRefresh;
    final GlobalEvaluateActivity activity;

    EvaluateListCallback(GlobalEvaluateActivity globalEvaluateActivity, Context context, boolean isRefresh) {
        super(context);
        activity = globalEvaluateActivity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResponse(GoodsEvaluateBean goodsEvaluateBean, int i) {
        // The page size is always 10 here; only the bean's list field is passed on, not the bean
        // itself.
        activity.setDataWithPageSize(isRefresh, goodsEvaluateBean.list, 10, false);
    }
}
