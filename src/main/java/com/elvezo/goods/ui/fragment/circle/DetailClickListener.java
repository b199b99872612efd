/*
 * After the fragment's login check, starts the circle detail screen with the bean's id as a
 * string. It reaches the fragment through the adapter it holds.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class DetailClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    DetailClickListener(CircleItemAdapter adapter, CircleBean bean) {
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
