/*
 * Binds SpreadActivity's pager and indicator and routes clicks on the save and share views to
 * savePoster and sharePoster through debounced listeners. unbind reverses all of it.
 */
package com.elvezo.goods.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.elvezo.goods.R;

public class SpreadActivity_ViewBinding implements Unbinder {
  private SpreadActivity target;

  /**
   * Kept so unbind can remove the listeners; these views have no field on the activity.
   */
  private View savePosterView;

  private View sharePosterView;

  @UiThread
  public SpreadActivity_ViewBinding(SpreadActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_circle_line, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
    // The view is found only as a click target, so its type is not checked.
    view = Utils.findRequiredView(source, R.id.tv_save_poster, "method 'savePoster'");
    savePosterView = view;
    view.setOnClickListener(new SavePosterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_poster, "method 'sharePoster'");
    sharePosterView = view;
    view.setOnClickListener(new SharePosterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreadActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    savePosterView.setOnClickListener(null);
    savePosterView = null;
    sharePosterView.setOnClickListener(null);
    sharePosterView = null;
  }
}
