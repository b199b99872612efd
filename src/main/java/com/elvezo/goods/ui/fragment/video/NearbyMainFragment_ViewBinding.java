/*
 * Finds the tab layout and the pager in the inflated layout and assigns them to
 * NearbyMainFragment, with the pager typed as BannerViewPager. findRequiredViewAsType throws if
 * either id is missing or the view has another type. unbind nulls both fields and throws if it is
 * called a second time.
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

public class NearbyMainFragment_ViewBinding implements Unbinder {
  private NearbyMainFragment target;

  @UiThread
  public NearbyMainFragment_ViewBinding(NearbyMainFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.customVp = null;
  }
}
