/*
 * Binds the activity's tab bar and pager fields to views in the given root view, and clears them
 * again on unbind. Each lookup is required, so binding fails if the layout lacks either id or
 * holds a view of another type.
 */
package com.elvezo.goods.ui.activity.bargain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class BargainTabActivity_ViewBinding implements Unbinder {
  private BargainTabActivity target;

  @UiThread
  public BargainTabActivity_ViewBinding(BargainTabActivity target, View source) {
    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainTabActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
  }
}
