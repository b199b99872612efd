/*
 * Forwards each click on the PinBoBiStatusDialog submit view to its submit method. The Butterknife
 * debouncing base ignores further clicks until the current one has been dispatched.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinBoSubmitClickListener extends DebouncingOnClickListener {

  final PinBoBiStatusDialog_ViewBinding binding;
  final PinBoBiStatusDialog dialog;

  PinBoSubmitClickListener(PinBoBiStatusDialog_ViewBinding pinBoBiStatusDialog_ViewBinding, PinBoBiStatusDialog pinBoBiStatusDialog) {
    binding = pinBoBiStatusDialog_ViewBinding;
    dialog = pinBoBiStatusDialog;
  }

  @Override
  public void doClick(View view) {
    dialog.submit();
  }
}
