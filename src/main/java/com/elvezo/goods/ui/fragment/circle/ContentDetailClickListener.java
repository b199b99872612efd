/*
 * Opens the detail screen for the tapped post's id after the fragment's login check. The adapter
 * serves only as the route to the fragment and its context.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class ContentDetailClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    ContentDetailClickListener(CircleItemAdapter adapter, CircleBean bean) {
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
