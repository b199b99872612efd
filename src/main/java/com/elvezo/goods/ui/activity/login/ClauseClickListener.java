/*
 * Forwards a click on its bound view to LoginActivity.clause(). The ButterKnife debouncing base
 * ignores clicks that arrive before its shared enabled flag is reset, so a quick double tap makes
 * one call.
 */
package com.elvezo.goods.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClauseClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  ClauseClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clause();
  }
}
