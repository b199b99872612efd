/*
 * Click listener for items in the comment list. It keeps the activity, but tapping an item has no
 * effect.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 评论区项目点击事件
 */
class CircleDetailItemClick implements BaseQuickAdapter.OnItemClickListener {
    private final CircleDetailActivity activity;

    CircleDetailItemClick(final CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
