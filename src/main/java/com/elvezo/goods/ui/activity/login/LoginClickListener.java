/*
 * Forwards a click to LoginActivity.login() with no arguments. The debouncing ButterKnife base
 * class drops repeat clicks that arrive before its re-enable step runs.
 */
package com.elvezo.goods.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.login();
  }
}
