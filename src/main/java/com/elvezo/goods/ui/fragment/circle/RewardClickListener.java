/*
 * Sends a reward request for the tapped post after the login check, passing the post id, a fixed
 * 2, and a callback that reports the result.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CircleBean;

class RewardClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    RewardClickListener(CircleItemAdapter adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.checkLogin()) {
            ShopApi.giveReward(bean.getId(), 2, new RewardCallback(this));
        }
    }
}
