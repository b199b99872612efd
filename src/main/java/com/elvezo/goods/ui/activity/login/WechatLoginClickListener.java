/*
 * Forwards a click to LoginActivity.goWechatLogin, passing along the clicked view. Debouncing in
 * the ButterKnife base class stops a rapid double tap from calling it twice.
 */
package com.elvezo.goods.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatLoginClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  WechatLoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goWechatLogin(view);
  }
}
