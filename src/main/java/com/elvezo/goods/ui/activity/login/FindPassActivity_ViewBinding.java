/*
 * Connects FindPassActivity's five view fields and its send-code and reset buttons to the layout,
 * and detaches them in unbind. Each lookup fails at bind time if the id is absent, using the
 * quoted field or method text to name it in the error. Clicks pass through debouncing listeners to
 * sendCode and doResetPassword; the two button views are kept only so unbind can remove those
 * listeners.
 */
package com.elvezo.goods.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.CountDownTextView;

public class FindPassActivity_ViewBinding implements Unbinder {
  private FindPassActivity target;

  private View sendCodeView;

  private View resetPasswordView;

  @UiThread
  public FindPassActivity_ViewBinding(final FindPassActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_loginphone, "field 'mEtUserPhone'", AppCompatEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_logincode, "field 'mEtCode'", AppCompatEditText.class);
    // One lookup feeds both the mBtnSendCode field, through a cast to CountDownTextView, and the
    // sendCode click listener.
    view = Utils.findRequiredView(source, R.id.btn_phone_login_send_code, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_phone_login_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode(v);
      }
    });
    target.mEtUserPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtUserPassword'", AppCompatEditText.class);
    target.mEtSecondPassword = Utils.findRequiredViewAsType(source, R.id.et_secondPassword, "field 'mEtSecondPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_doResetPassword, "method 'doResetPassword'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doResetPassword(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPassActivity target = this.target;
    // unbind is one-shot: target is nulled before the fields so a repeat call throws, and clearing
    // the listeners drops the views' references back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserPhone = null;
    target.mEtCode = null;
    target.mBtnSendCode = null;
    target.mEtUserPassword = null;
    target.mEtSecondPassword = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
  }
}
