/*
 * Connects MineFragment's layout to its fields and its click handler. The constructor looks up six
 * views into the fragment's fields and attaches a debouncing listener to eight views, each of
 * which forwards to MineFragment.onClick. References to the clickable views are kept so unbind can
 * detach their listeners. unbind also nulls the fragment fields and the target, so it can succeed
 * only once per binding.
 */
package com.elvezo.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-cleared flag.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the listener set on the avatar; the other view fields below
   * serve the same purpose for their ids.
   */
  private View viewAvatar;

  private View viewOpenVip;

  private View viewQiandao;

  private View viewOrderLayout;

  private View viewDaifuk;

  private View viewDaifah;

  private View viewDaishouhu;

  private View viewDaipingj;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or has a
    // different type. A layout lacking any of these ids therefore fails at bind time rather than
    // later.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mApp_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mApp_bar'", QMUIAppBarLayout.class);
    // The avatar is both a field and a click target, so it is looked up once, then cast and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
    viewAvatar = view;
    // DebouncingOnClickListener drops clicks that follow the previous one too quickly, so a double
    // tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", AppCompatTextView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", AppCompatTextView.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
    // The remaining seven ids are click targets only; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.open_vip, "method 'onClick'");
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiandao, "method 'onClick'");
    viewQiandao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'onClick'");
    viewOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifuk, "method 'onClick'");
    viewDaifuk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifah, "method 'onClick'");
    viewDaifah = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhu, "method 'onClick'");
    viewDaishouhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.daipingj, "method 'onClick'");
    viewDaipingj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mApp_bar = null;
    target.iv_avatar = null;
    target.tv_username = null;
    target.tv_user_desc = null;
    target.mFloatLayout = null;

    // Clearing the listeners drops the references the anonymous listeners hold to target, so these
    // views no longer keep the fragment reachable.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
    viewQiandao.setOnClickListener(null);
    viewQiandao = null;
    viewOrderLayout.setOnClickListener(null);
    viewOrderLayout = null;
    viewDaifuk.setOnClickListener(null);
    viewDaifuk = null;
    viewDaifah.setOnClickListener(null);
    viewDaifah = null;
    viewDaishouhu.setOnClickListener(null);
    viewDaishouhu = null;
    viewDaipingj.setOnClickListener(null);
    viewDaipingj = null;
  }
}
