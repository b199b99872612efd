package com.elvezo.goods.ui.fragment.home;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

/**
 * ToastUtils.showShort is called with a fixed text, and only when checkLogin returns true.
 */
class ToastClickListener implements View.OnClickListener {
    final ShopFragment fragment;

    ToastClickListener(ShopFragment shopFragment) {
        this.fragment = shopFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.checkLogin()) {
            ToastUtils.showShort("暂未开放");
        }
    }
}
