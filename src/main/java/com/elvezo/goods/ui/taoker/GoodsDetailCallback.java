package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;

class GoodsDetailCallback extends LoadingCallback<TaokerGoodsBean.ListBean> {

    final TaokerGoodsDetailsActivity activity;

    GoodsDetailCallback(TaokerGoodsDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(TaokerGoodsBean.ListBean response, int id) {
        // There is no null check, so a null response is stored and showGoods still runs.
        activity.goods = response;
        activity.showGoods();
    }
}
