/*
 * Click listener that starts the post detail screen with the bean's id as a string. It acts only
 * after the item fragment's login check succeeds.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class ItemClickListener implements View.OnClickListener {
    final CircleItemListAdapter adapter;
    final CircleBean bean;

    ItemClickListener(CircleItemListAdapter adapter, CircleBean bean) {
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
