package com.elvezo.goods.ui.global.adapter;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.ui.global.bean.GlobalCartBean;

class SubtractClickListener implements View.OnClickListener {
    final GlobalCartAdapter adapter;
    final GlobalCartBean.ListBean bean;

    SubtractClickListener(GlobalCartAdapter adapter, GlobalCartBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override public void onClick(View view) {
        Integer count = Integer.valueOf(bean.total);
        // Quantity never drops below 1. At 1 the count stays unchanged, the listener is not
        // called, and ToastUtils.showShort receives the message instead.
        if (count > 1) {
            count--;
            bean.total = String.valueOf(count);
            adapter.notifyDataSetChanged();
            if (adapter.countListener != null) {
                adapter.countListener.onCountChanged(bean);
            }
        } else {
            ToastUtils.showShort("商品不能再减少了");
        }
    }

}
