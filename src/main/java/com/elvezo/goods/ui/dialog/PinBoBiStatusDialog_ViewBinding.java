/*
 * Binds a PinBoBiStatusDialog to its layout. The title text and the withdraw, out and to radio
 * buttons go into the dialog's fields, and the tv_submit view gets a listener that calls submit.
 * Only the submit view is kept here, so unbind can remove its listener after clearing the fields.
 */
package com.elvezo.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class PinBoBiStatusDialog_ViewBinding implements Unbinder {
  private PinBoBiStatusDialog target;

  private View viewSubmit;

  @UiThread
  public PinBoBiStatusDialog_ViewBinding(PinBoBiStatusDialog pinBoBiStatusDialog, View view) {
    this.target = pinBoBiStatusDialog;
    pinBoBiStatusDialog.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", AppCompatTextView.class);
    pinBoBiStatusDialog.withdraw = Utils.findRequiredViewAsType(view, R.id.withdraw, "field 'withdraw'", RadioButton.class);
    pinBoBiStatusDialog.out = Utils.findRequiredViewAsType(view, R.id.out, "field 'out'", RadioButton.class);
    pinBoBiStatusDialog.to = Utils.findRequiredViewAsType(view, R.id.to, "field 'to'", RadioButton.class);
    // tv_submit has no field in the dialog; it is bound for its click only.
    View view2 = Utils.findRequiredView(view, R.id.tv_submit, "method 'submit'");
    this.viewSubmit = view2;
    view2.setOnClickListener(new PinBoSubmitClickListener(this, pinBoBiStatusDialog));
  }

  @Override
  @CallSuper
  public void unbind() {
    PinBoBiStatusDialog pinBoBiStatusDialog = this.target;
    // A second unbind finds target already null and throws.
    if (pinBoBiStatusDialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    pinBoBiStatusDialog.title = null;
    pinBoBiStatusDialog.withdraw = null;
    pinBoBiStatusDialog.out = null;
    pinBoBiStatusDialog.to = null;
    this.viewSubmit.setOnClickListener(null);
    this.viewSubmit = null;
  }
}
