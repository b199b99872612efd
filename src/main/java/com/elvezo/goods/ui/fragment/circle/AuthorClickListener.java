/*
 * Opens the profile screen of a post's author when the avatar is tapped, but only after the
 * fragment's login check passes. Tapping your own avatar shows a short toast instead.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.activity.UserDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class AuthorClickListener implements View.OnClickListener {
    final CircleAdapter2 adapter;
    final CircleBean bean;

    AuthorClickListener(CircleAdapter2 adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.checkLogin()) {
            // The comparison is done on strings because AppConfig.userId is a String and the
            // bean's user id is converted with String.valueOf.
            if (!AppConfig.userId.equals(String.valueOf(bean.getUserid()))) {
                UserDetailActivity.start(adapter.fragment.getContext(), "" + bean.getUserid(), bean.getUsername());
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("这是你自己");
            }
        }
    }
}
