/*
 * Finds the magic_indicator and view_pager views for a VideoFragment and fails if either id is
 * missing or of another type. unbind nulls both fields, and a second call throws
 * IllegalStateException.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.youth.banner.view.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.customVp = null;
  }
}
