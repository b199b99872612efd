/*
 * On tap, it opens the detail activity for the bound post, id passed as text. It is gated on the
 * fragment's checkLogin returning true.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class ItemDetailClickListener implements View.OnClickListener {
    final CircleItemListAdapter adapter;
    final CircleBean bean;

    ItemDetailClickListener(CircleItemListAdapter adapter, CircleBean bean) {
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
