/*
 * Sets the top bar title from the app bar's collapse state: blank when fully expanded, the shared
 * AppConfig.nickname when collapsed, and unchanged for any other state.
 */
package com.elvezo.goods.ui.fragment.my;

import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;

import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.AppBarStateChangeListener;

class AppBarOffsetListener extends AppBarStateChangeListener {
  final  MineFragment fragment;
  AppBarOffsetListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state) {
    if (state == State.EXPANDED) {
      fragment.mTopBar.setTitle("");
    } else if (state == State.COLLAPSED) {
      // The title stays unchanged when the nickname is empty or equals the literal "nickname".
      if (!TextUtils.isEmpty(AppConfig.nickname) && !AppConfig.nickname.equals("nickname")) {
        fragment.mTopBar.setTitle(AppConfig.nickname);
      }
    }
  }
}
