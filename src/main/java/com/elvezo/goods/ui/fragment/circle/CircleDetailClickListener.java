/*
 * Click handler for one circle post that opens CircleDetailActivity with the post id as a string,
 * but only when checkLogin() on the adapter's fragment returns true.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.bean.CircleBean;

class CircleDetailClickListener implements View.OnClickListener {
    /**
     * Adapter whose own fragment field supplies both the login check and the Context used to start
     * the detail screen.
     */
    final CircleAdapter2 fragment;
    final CircleBean bean;

    CircleDetailClickListener(CircleAdapter2 fragment, CircleBean bean) {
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
