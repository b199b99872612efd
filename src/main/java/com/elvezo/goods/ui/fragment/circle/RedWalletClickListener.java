/*
 * Click on a post's red-wallet icon opens that post's detail screen, with the id as a string. It
 * runs only when the fragment confirms a login.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class RedWalletClickListener implements View.OnClickListener {
    final CircleItemListAdapter adapter;
    final CircleBean bean;

    RedWalletClickListener(CircleItemListAdapter adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.checkLogin()) {
            CircleDetailActivity.start2(adapter.fragment.getContext(), String.valueOf(bean.getId()));
        }
    }
}
