/*
 * Handles avatar taps in CircleItemListAdapter. For a logged-in user, it opens the author's
 * profile with the user id as text and the user name.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.activity.UserDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class UserProfileClickListener implements View.OnClickListener {
    final CircleItemListAdapter adapter;
    final CircleBean bean;

    UserProfileClickListener(CircleItemListAdapter adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.checkLogin()) {
            // When the author id matches the current user's id, compared as strings, only a toast
            // appears and the method returns.
            if (AppConfig.userId.equals(String.valueOf(bean.getUserid()))) {
                ToastUtils.showShort("这是你自己");
                return;
            }
            UserDetailActivity.start(adapter.fragment.getContext(), bean.getUserid() + "", bean.getUsername());
        }
    }
}
