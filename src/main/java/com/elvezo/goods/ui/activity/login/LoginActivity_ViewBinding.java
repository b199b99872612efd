/*
 * Binds LoginActivity's two text fields and five click targets to the layout, and reverses that in
 * unbind. The constructor finds each view by id, failing if any is missing, and attaches a
 * debouncing listener that forwards to clause, login, goRegister, goFindPass or goWechatLogin;
 * clause and login take no View, while the rest receive the clicked view. The five clickable views
 * are kept in fields only so unbind can detach their listeners.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View clauseView;

  private View signInView;

  private View registerView;

  private View findPassView;

  private View wechatLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.username, "field 'mEtUserPhone'", AppCompatEditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", AppCompatEditText.class);
    // The view variable is reused for every clickable id, so each view is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_login_clause, "method 'clause'");
    clauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clause();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'login'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doReg, "method 'goRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRegister(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findPass, "method 'goFindPass'");
    findPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFindPass(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechatLogin, "method 'goWechatLogin'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWechatLogin(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target is cleared first; after that the text fields are
    // nulled and every listener removed so no view keeps the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserPhone = null;
    target.mPasswordView = null;

    clauseView.setOnClickListener(null);
    clauseView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    findPassView.setOnClickListener(null);
    findPassView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
