/*
 * Sends a reward for one circle post through ShopApi.giveReward once checkLogin() passes. The
 * reply goes to RewardResultCallback, which reaches back through this listener's fragment field
 * for a Context and a dialog slot.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CircleBean;

class CircleGridRewardClickListener implements View.OnClickListener {
    final CircleAdapter2 fragment;
    final CircleBean bean;

    CircleGridRewardClickListener(CircleAdapter2 fragment, CircleBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (fragment.fragment.checkLogin()) {
            ShopApi.giveReward(bean.getId(), 2,
                    new RewardResultCallback(this));
        }
    }
}
