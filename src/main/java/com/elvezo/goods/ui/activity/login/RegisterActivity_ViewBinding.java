/*
 * Binds RegisterActivity's views by id and wires its two buttons. The constructor finds each
 * required view, casts it into the activity's field, and attaches click listeners to the send-code
 * and register views. It keeps those two views so unbind can detach them. unbind clears the
 * activity's fields and the listeners, and can run only once.
 */
package com.elvezo.goods.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.CountDownTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that as its already-unbound marker.
   */
  private RegisterActivity target;

  private View viewDoRegister;

  private View viewSendCode;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_loginphone, "field 'mEtUserPhone'", AppCompatEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_logincode, "field 'mEtCode'", AppCompatEditText.class);
    // The send-code view is both a field and a click target, so it is found once as a plain View
    // and then cast, letting the same reference receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_phone_register_send_code, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_phone_register_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
    viewSendCode = view;
    view.setOnClickListener(new RegisterSendCodeListener(this, target));
    target.mEtUserPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtUserPassword'", AppCompatEditText.class);
    target.mEtSecondPassword = Utils.findRequiredViewAsType(source, R.id.et_secondPassword, "field 'mEtSecondPassword'", AppCompatEditText.class);
    target.mEtSuperiorPhone = Utils.findRequiredViewAsType(source, R.id.et_superior_phone, "field 'mEtSuperiorPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_doRegister, "method 'doRegister'");
    viewDoRegister = view;
    view.setOnClickListener(new RegisterSubmitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserPhone = null;
    target.mEtCode = null;
    target.mBtnSendCode = null;
    target.mEtUserPassword = null;
    target.mEtSecondPassword = null;
    target.mEtSuperiorPhone = null;

    // Removing the listeners means the views no longer reference the binding or the activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewDoRegister.setOnClickListener(null);
    viewDoRegister = null;
  }
}
