/*
 * Finds BargainHDongActivity's tab segment and content pager as required views, and fails if
 * either is missing or has the wrong type. unbind clears both fields and the activity reference.
 * Calling it a second time throws IllegalStateException.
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

public class BargainHDongActivity_ViewBinding implements Unbinder {
  private BargainHDongActivity target;

  @UiThread
  public BargainHDongActivity_ViewBinding(BargainHDongActivity target, View source) {
    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainHDongActivity target = this.target;
    // A null target marks that the bindings were already released, which is why it is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
  }
}
