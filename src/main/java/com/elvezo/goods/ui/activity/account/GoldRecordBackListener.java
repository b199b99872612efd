/*
 * Debounced click handler for the gold record screen's back control; each accepted click calls
 * back() on the activity it was built with.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldRecordBackListener extends DebouncingOnClickListener {
  final GoldRecordActivity_ViewBinding binding;
  final GoldRecordActivity activity;

  GoldRecordBackListener(GoldRecordActivity_ViewBinding binding, GoldRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.back();
  }
}
