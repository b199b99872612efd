/*
 * Connects MineFragment's annotated fields and click handlers to the views of an inflated layout,
 * then undoes that wiring. The constructor looks up each required view in source. It stores the
 * view on the fragment or keeps a reference here, and attaches a debounced listener that forwards
 * to MineFragment.onClick. unbind clears those fragment fields and listeners again. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.elvezo.goods.ui.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each clickable view is kept in one of these fields so unbind can remove its listener; the
   * avatar view is also assigned to the fragment's iv_avatar.
   */
  private View view2131296787;

  private View view2131297088;

  private View view2131297027;

  private View view2131297032;

  private View view2131296594;

  private View view2131296593;

  private View view2131296597;

  private View view2131296596;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mApp_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mApp_bar'", QMUIAppBarLayout.class);
    // The avatar is looked up once and then cast because it serves both as the iv_avatar field and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
    view2131296787 = view;
    // Each listener receives this binding and the fragment; all eight forward to the same onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new AvatarClickListener(this, target));
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", AppCompatTextView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", AppCompatTextView.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
    // Views bound only for clicks are kept in this object's fields, not on the fragment.
    view = Utils.findRequiredView(source, R.id.open_vip, "method 'onClick'");
    view2131297027 = view;
    view.setOnClickListener(new OpenVipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qiandao, "method 'onClick'");
    view2131297088 = view;
    view.setOnClickListener(new SignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'onClick'");
    view2131297032 = view;
    view.setOnClickListener(new OrderLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.daifuk, "method 'onClick'");
    view2131296594 = view;
    view.setOnClickListener(new PendingPaymentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.daifah, "method 'onClick'");
    view2131296593 = view;
    view.setOnClickListener(new PendingShipmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.daishouhu, "method 'onClick'");
    view2131296597 = view;
    view.setOnClickListener(new ReceivingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.daipingj, "method 'onClick'");
    view2131296596 = view;
    view.setOnClickListener(new PendingReviewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment object
    // lives on, and code touching them after unbind sees null.
    target.mTopBar = null;
    target.mApp_bar = null;
    target.iv_avatar = null;
    target.tv_username = null;
    target.tv_user_desc = null;
    target.mFloatLayout = null;

    // Detaching the listeners drops the views' references to the listeners, which hold the
    // fragment.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
