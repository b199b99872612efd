/*
 * Opens the profile screen of a post's author from the avatar in CircleItemAdapter, passing the
 * user id as a string and the user name. Nothing happens for a user who is not logged in.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.activity.UserDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class UserAvatarClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    UserAvatarClickListener(CircleItemAdapter adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.fragment.checkLogin()) return;
        // If the post's author is the current user (ids compared as strings), a toast is shown and
        // no screen opens.
        if (AppConfig.userId.equals(String.valueOf(bean.getUserid()))) {
            ToastUtils.showShort("这是你自己");
            return;
        }
        UserDetailActivity.start(adapter.fragment.getContext(), bean.getUserid() + "", bean.getUsername());
    }
}
