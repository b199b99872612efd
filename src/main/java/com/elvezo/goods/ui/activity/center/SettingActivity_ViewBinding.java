/*
 * Binds SettingActivity's five LineControllerView fields and attaches a click listener to each of
 * nine views. Each listener is built with this binding and the activity. unbind nulls the fields
 * and detaches every listener.
 */
package com.elvezo.goods.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.LineControllerView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each clicked view is kept in a field so unbind can remove its listener. The activity fields
   * alone do not cover the four click-only views.
   */
  private View wechatBindView;

  private View taobaoBindView;

  private View checkVersionView;

  private View hotlineView;

  private View serviceWechatView;

  private View updatePhoneView;

  private View updatePasswordView;

  private View aboutView;

  private View signOutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both the field and the click target. The description string names both,
    // so a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.lv_bind_wechat, "field 'mLvBindWechat' and method 'onClick'");
    // castView throws if the found view is not a LineControllerView.
    target.mLvBindWechat = Utils.castView(view, R.id.lv_bind_wechat, "field 'mLvBindWechat'", LineControllerView.class);
    wechatBindView = view;
    // Each listener is built with this binding and the activity; which activity method it calls is
    // decided by that listener class.
    view.setOnClickListener(new SettingBindWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_bind_taobao, "field 'mLvBindTaobao' and method 'onClick'");
    target.mLvBindTaobao = Utils.castView(view, R.id.lv_bind_taobao, "field 'mLvBindTaobao'", LineControllerView.class);
    taobaoBindView = view;
    view.setOnClickListener(new SettingBindTaobaoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_check_version, "field 'mTvCheckVersion' and method 'onClick'");
    target.mTvCheckVersion = Utils.castView(view, R.id.lv_check_version, "field 'mTvCheckVersion'", LineControllerView.class);
    checkVersionView = view;
    view.setOnClickListener(new SettingCheckVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_service_hotline, "field 'mLvServiceHotline' and method 'onClick'");
    target.mLvServiceHotline = Utils.castView(view, R.id.lv_service_hotline, "field 'mLvServiceHotline'", LineControllerView.class);
    hotlineView = view;
    view.setOnClickListener(new SettingServiceHotlineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_service_wechat, "field 'mLvServiceWechat' and method 'onClick'");
    target.mLvServiceWechat = Utils.castView(view, R.id.lv_service_wechat, "field 'mLvServiceWechat'", LineControllerView.class);
    serviceWechatView = view;
    view.setOnClickListener(new SettingServiceWechatClickListener(this, target));
    // The last four ids have no activity field: they are looked up only to take a click listener.
    view = Utils.findRequiredView(source, R.id.lv_update_phone, "method 'onClick'");
    updatePhoneView = view;
    view.setOnClickListener(new SettingUpdatePhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_update_password, "method 'onClick'");
    updatePasswordView = view;
    view.setOnClickListener(new SettingUpdatePasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lv_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new SettingAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login_sign_out, "method 'onClick'");
    signOutView = view;
    view.setOnClickListener(new SettingSignOutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields are nulled; the activity's other state is untouched.
    target.mLvBindWechat = null;
    target.mLvBindTaobao = null;
    target.mTvCheckVersion = null;
    target.mLvServiceHotline = null;
    target.mLvServiceWechat = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the activity after unbind. Each field must still be non-null here or the call throws.
    wechatBindView.setOnClickListener(null);
    wechatBindView = null;
    taobaoBindView.setOnClickListener(null);
    taobaoBindView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    hotlineView.setOnClickListener(null);
    hotlineView = null;
    serviceWechatView.setOnClickListener(null);
    serviceWechatView = null;
    updatePhoneView.setOnClickListener(null);
    updatePhoneView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
  }
}
