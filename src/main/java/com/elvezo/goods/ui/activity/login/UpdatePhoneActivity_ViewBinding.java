/*
 * Looks up UpdatePhoneActivity's four views by id and assigns them to its fields. It attaches
 * click listeners to the send-code and confirm views, keeping both so unbind can detach them.
 * unbind throws if it has already run; otherwise it nulls the fields and removes the listeners.
 */
package com.elvezo.goods.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.CountDownTextView;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  private View viewConfirmUpdate;

  private View viewSendCode;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_input_new_phone, "field 'mEtUserNewPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.ed_input_code, "field 'mEtCode'", EditText.class);
    target.mEtUserLoginPwd = Utils.findRequiredViewAsType(source, R.id.ed_input_login_pwd, "field 'mEtUserLoginPwd'", EditText.class);
    // This one view is both the mBtnSendCode field and the sendCode click target, so it is found
    // once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.btn_update_phone_send_code, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_update_phone_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
    viewSendCode = view;
    view.setOnClickListener(new UpdatePhoneSendCodeListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm_update, "method 'doUpdate'");
    viewConfirmUpdate = view;
    view.setOnClickListener(new UpdatePhoneSubmitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserNewPhone = null;
    target.mEtCode = null;
    target.mEtUserLoginPwd = null;
    target.mBtnSendCode = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewConfirmUpdate.setOnClickListener(null);
    viewConfirmUpdate = null;
  }
}
