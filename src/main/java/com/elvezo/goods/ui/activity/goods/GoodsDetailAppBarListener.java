/*
 * Sets the collapsing toolbar's title from the app bar's state. It shows the fixed goods-detail
 * title only while the bar is fully collapsed, and blanks the title in every other state.
 */
package com.elvezo.goods.ui.activity.goods;

import android.support.design.widget.AppBarLayout;

import com.elvezo.goods.R;
import com.elvezo.goods.listener.AppBarStateChangeListener;

class GoodsDetailAppBarListener extends AppBarStateChangeListener {
  GoodsDetailAppBarListener(GoodsDetailActivity activity) {
    this.activity =activity;
  }

  final GoodsDetailActivity activity;

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state) {
    // Expanded and in-between states both clear the title, so the title appears only at full
    // collapse.
    if (state == State.EXPANDED) {
      //展开状态
      activity.mCollapsingTopBarLayout.setTitle("");
    } else if (state == State.COLLAPSED) {
      //折叠状态
      activity.mCollapsingTopBarLayout.setTitle("商品详情");
      // The black collapsed-title colour is set again on each collapse, not once at setup.
      activity.mCollapsingTopBarLayout.setCollapsedTitleTextColor(activity.getResources().getColor(R.color.black));
    } else {
      //中间状态
      activity.mCollapsingTopBarLayout.setTitle("");
    }
  }
}
