/*
 * Click handler that opens the detail screen for one circle post, passing its id as a string. It
 * does so only when the owning adapter's fragment reports a logged-in user.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class CircleGridCommentClickListener implements View.OnClickListener {
    final CircleAdapter2 adapter;
    final CircleBean bean;

    CircleGridCommentClickListener(CircleAdapter2 adapter, CircleBean bean) {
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
