/*
 * Debouncing click listener that forwards each accepted click, with its view, to
 * UpdatePwdActivity.doUpdate; its binding and activity are set once at construction.
 */
package com.elvezo.goods.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdSubmitListener extends DebouncingOnClickListener {
  final UpdatePwdActivity_ViewBinding binding;
  final UpdatePwdActivity activity;

  UpdatePwdSubmitListener(UpdatePwdActivity_ViewBinding binding, UpdatePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.doUpdate(view);
  }
}
