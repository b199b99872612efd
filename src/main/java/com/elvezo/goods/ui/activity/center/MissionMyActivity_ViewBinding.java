/*
 * Binds MissionMyActivity's tab layout and pager fields from the inflated view and clears them
 * again on unbind.
 */
package com.elvezo.goods.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.utils.FixBugViewpager;

public class MissionMyActivity_ViewBinding implements Unbinder {
  private MissionMyActivity target;

  @UiThread
  public MissionMyActivity_ViewBinding(MissionMyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type, so
    // the layout and the field types must match.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", FixBugViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.tabLayout = null;
    target.customVp = null;
  }
}
