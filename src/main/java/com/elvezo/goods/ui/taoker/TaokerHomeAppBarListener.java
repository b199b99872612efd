/*
 * Shows the home screen's second back logo and search box only while the app bar is fully
 * collapsed. When the bar is expanded, or in any other state, both are hidden.
 */
package com.elvezo.goods.ui.taoker;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.elvezo.goods.listener.AppBarStateChangeListener;

/**
 * AppBar监听
 */
class TaokerHomeAppBarListener extends AppBarStateChangeListener {

    final TaokerHomeActivity activity;

    TaokerHomeAppBarListener(TaokerHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        if (state == State.EXPANDED) {
            //展开状态
            activity.tvBackLogo2.setVisibility(View.GONE);
            activity.etSearchKuang2.setVisibility(View.GONE);
        } else if (state == State.COLLAPSED) {
            //折叠状态
            activity.tvBackLogo2.setVisibility(View.VISIBLE);
            activity.etSearchKuang2.setVisibility(View.VISIBLE);
        } else {
            activity.tvBackLogo2.setVisibility(View.GONE);
            activity.etSearchKuang2.setVisibility(View.GONE);
        }
    }


}
