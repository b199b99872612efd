/*
 * Butter Knife binding for MyFightGroupActivity: the constructor fills tabLayout and customVp from
 * the source view and throws if either id is absent or has another type; unbind sets both fields
 * back to null.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.utils.FixBugViewpager;

public class MyFightGroupActivity_ViewBinding implements Unbinder {
  private MyFightGroupActivity target;

  @UiThread
  public MyFightGroupActivity_ViewBinding(MyFightGroupActivity target, View source) {
    this.target = target;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field \'tabLayout\'", TabLayout.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field \'customVp\'", FixBugViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFightGroupActivity target = this.target;
    // target is cleared first, so unbind works only once; any later call throws
    // IllegalStateException.
    if (target != null) {
      this.target = null;
      target.tabLayout = null;
      target.customVp = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
