/*
 * Wires BindReferrerActivity's five view fields and two click handlers to the inflated layout, and
 * undoes that in unbind. The constructor looks each view up by id in source, failing if one is
 * missing, and routes clicks through debouncing listeners to sendCode and doBindPhone. The two
 * clickable views are kept so unbind can detach their listeners; unbind works only once.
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

public class BindReferrerActivity_ViewBinding implements Unbinder {
  private BindReferrerActivity target;

  private View sendCodeView;

  private View bindPhoneView;

  @UiThread
  public BindReferrerActivity_ViewBinding(final BindReferrerActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", AppCompatEditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", AppCompatEditText.class);
    target.mSjPhone = Utils.findRequiredViewAsType(source, R.id.et_sj_phone, "field 'mSjPhone'", AppCompatEditText.class);
    // The send-code view is both a field and a click target, so it is found once as a plain View,
    // then cast to CountDownTextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mBtnSendCode'", CountDownTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode(v);
      }
    });
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwd'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "method 'doBindPhone'");
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doBindPhone(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindReferrerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again;
    // removing the listeners stops the views from keeping the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mCode = null;
    target.mSjPhone = null;
    target.mBtnSendCode = null;
    target.mPwd = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
  }
}
