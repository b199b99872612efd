/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * ScanSuccessActivity.copyResult, passing the clicked view.
 */
package com.elvezo.goods.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyResultClickListener extends DebouncingOnClickListener {
  final ScanSuccessActivity_ViewBinding binding;

  final ScanSuccessActivity activity;

  CopyResultClickListener(ScanSuccessActivity_ViewBinding binding,
      ScanSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.copyResult(view);
  }
}
