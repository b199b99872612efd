package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CircleBean;

class CircleItemListRewardClickListener implements View.OnClickListener {
    final CircleItemListAdapter adapter;
    final CircleBean bean;

    CircleItemListRewardClickListener(CircleItemListAdapter adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The reward request is sent only after checkLogin passes, and its result goes to
        // CircleItemListRewardCallback.
        if (adapter.fragment.checkLogin()) {
            ShopApi.giveReward(bean.getId(), 2, new CircleItemListRewardCallback(this));
        }
    }
}
