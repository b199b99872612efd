/*
 * Opens the detail screen for a post when its comment area is tapped, passing the id as a string.
 * Nothing happens unless the fragment's login check passes.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class CommentClickListener implements View.OnClickListener {
    final CircleItemListAdapter adapter;
    final CircleBean bean;

    CommentClickListener(CircleItemListAdapter adapter, CircleBean bean) {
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
