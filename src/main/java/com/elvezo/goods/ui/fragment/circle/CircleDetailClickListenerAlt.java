/*
 * Same behaviour as CircleDetailClickListener: a click opens the detail screen for this bean's id,
 * converted with String.valueOf, once the adapter's fragment passes checkLogin().
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class CircleDetailClickListenerAlt implements View.OnClickListener {
    /**
     * The adapter's fragment field is read twice per click, for the login check and for the
     * Context passed to start2.
     */
    final CircleAdapter2 fragment;
    final CircleBean bean;

    CircleDetailClickListenerAlt(CircleAdapter2 fragment, CircleBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (fragment.fragment.checkLogin()) {
            CircleDetailActivity.start2(fragment.fragment.getContext(), String.valueOf(bean.getId()));
        }
    }
}
