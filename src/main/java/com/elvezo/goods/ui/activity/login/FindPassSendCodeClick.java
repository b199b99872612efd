/*
 * Debounced click listener that forwards each accepted tap on its view to
 * FindPassActivity.sendCode.
 */
package com.elvezo.goods.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPassSendCodeClick extends DebouncingOnClickListener {
  final FindPassActivity_ViewBinding binding;

  final FindPassActivity activity;

  FindPassSendCodeClick(FindPassActivity_ViewBinding binding, FindPassActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.sendCode(view);
  }
}
