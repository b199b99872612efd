/*
 * Wires UserDetailActivity's views using ButterKnife's pattern. The constructor looks up each id
 * in source, casts it, stores it in the matching activity field, and attaches debounced listeners
 * that call follow() and chating(). unbind() reverses this exactly once by nulling the fields and
 * detaching both listeners; a second call throws.
 */
package com.elvezo.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); its null value is the marker that the bindings are gone.
   */
  private UserDetailActivity target;

  /**
   * These views are kept so unbind() can remove the click listeners set on them.
   */
  private View followView;

  private View chatingView;

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted description in its message, when the id is
    // missing or the view is not the expected class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mApp_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mApp_bar'", QMUIAppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", AppCompatTextView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", AppCompatTextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", AppCompatTextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", AppCompatTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", AppCompatTextView.class);
    target.tv_user_code = Utils.findRequiredViewAsType(source, R.id.tv_user_code, "field 'tv_user_code'", AppCompatTextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'layout'", LinearLayout.class);
    target.bt_follow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'bt_follow'", AppCompatTextView.class);
    // cl_follow is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.cl_follow, "field 'cl_follow' and method 'follow'");
    target.cl_follow = Utils.castView(view, R.id.cl_follow, "field 'cl_follow'", ConstraintLayout.class);
    followView = view;
    // Debouncing makes a quick double tap call follow() once, so the follow state does not flip
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow();
      }
    });
    // chating has a click handler but no field, hence findRequiredView without a cast.
    view = Utils.findRequiredView(source, R.id.chating, "method 'chating'");
    chatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chating();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    // Unbinding twice is an error, and the already-null target is what signals it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mApp_bar = null;
    target.tabLayout = null;
    target.customVp = null;
    target.iv_avatar = null;
    target.tv_signature = null;
    target.tv_zan = null;
    target.tv_follow = null;
    target.tv_fans = null;
    target.tv_username = null;
    target.tv_user_code = null;
    target.layout = null;
    target.bt_follow = null;
    target.cl_follow = null;

    // Detaching the listeners releases the anonymous classes, which captured the activity.
    followView.setOnClickListener(null);
    followView = null;
    chatingView.setOnClickListener(null);
    chatingView = null;
  }
}
