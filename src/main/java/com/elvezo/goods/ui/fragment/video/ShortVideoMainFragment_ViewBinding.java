/*
 * Finds tabLayout and the view_pager view for a ShortVideoMainFragment and fails if either id is
 * missing or of another type. unbind nulls both fields and drops the target.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.youth.banner.view.BannerViewPager;

public class ShortVideoMainFragment_ViewBinding implements Unbinder {
  private ShortVideoMainFragment target;

  @UiThread
  public ShortVideoMainFragment_ViewBinding(ShortVideoMainFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the views is what lets a repeated unbind be detected and
    // rejected.
    this.target = null;

    target.tabLayout = null;
    target.customVp = null;
  }
}
