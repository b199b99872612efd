/*
 * Binds UpdatePwdActivity's three password fields by id and attaches a click listener to the
 * confirm view. It keeps that view so unbind can remove the listener. unbind can run only once: it
 * throws when target is already null, and otherwise clears the fields and the listener.
 */
package com.elvezo.goods.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View viewConfirmUpdate;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.ed_input_old_pwd, "field 'mEtOldPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_input_new_pwd, "field 'mEtNewPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ed_confirm_new_pwd, "field 'mEtConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_update, "method 'doUpdate'");
    viewConfirmUpdate = view;
    view.setOnClickListener(new UpdatePwdSubmitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mEtConfirmPassword = null;

    // Detaching the listener drops the view's reference back to the binding and the activity.
    viewConfirmUpdate.setOnClickListener(null);
    viewConfirmUpdate = null;
  }
}
