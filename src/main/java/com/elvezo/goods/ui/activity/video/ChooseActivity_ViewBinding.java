/*
 * Binds ChooseActivity's tab bar and pager fields to views found in a source view, and clears them
 * again on unbind.
 */
package com.elvezo.goods.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.utils.FixBugViewpager;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type, so a layout
    // change fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", FixBugViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.customVp = null;
  }
}
