/*
 * Opens the detail screen for the row's post, passing its id as a string, once the owning
 * fragment's login check passes. The adapter is held only to reach that fragment.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class CommentDetailClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    CommentDetailClickListener(CircleItemAdapter adapter, CircleBean bean) {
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
