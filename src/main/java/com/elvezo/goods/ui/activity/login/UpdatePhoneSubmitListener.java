/*
 * Debouncing click listener that forwards each accepted click, with its view, to
 * UpdatePhoneActivity.doUpdate; its binding and activity are set once at construction.
 */
package com.elvezo.goods.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePhoneSubmitListener extends DebouncingOnClickListener {
  final UpdatePhoneActivity_ViewBinding binding;
  final UpdatePhoneActivity activity;

  UpdatePhoneSubmitListener(UpdatePhoneActivity_ViewBinding binding, UpdatePhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.doUpdate(view);
  }
}
