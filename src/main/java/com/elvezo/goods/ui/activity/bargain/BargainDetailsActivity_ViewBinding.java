/*
 * Binds BargainDetailsActivity's app bar, collapsing top bar, top bar, banner and HTML view as
 * required views, and attaches a click listener to tv_promptly that calls goPromptly. The clicked
 * view is kept in promptlyView so unbind can detach the listener. unbind also nulls every bound
 * field and the activity reference, and a second call throws IllegalStateException.
 */
package com.elvezo.goods.ui.activity.bargain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BargainDetailsActivity_ViewBinding implements Unbinder {
  private BargainDetailsActivity target;

  private View promptlyView;

  @UiThread
  public BargainDetailsActivity_ViewBinding(final BargainDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingTopBarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_topbar_layout, "field 'mCollapsingTopBarLayout'", QMUICollapsingTopBarLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mHtmlContent = Utils.findRequiredViewAsType(source, R.id.htv_html_content, "field 'mHtmlContent'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_promptly, "method 'goPromptly'");
    promptlyView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled on the
    // main thread, so a quick double tap calls goPromptly once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goPromptly(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mCollapsingTopBarLayout = null;
    target.mTopBar = null;
    target.mBanner = null;
    target.mHtmlContent = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    promptlyView.setOnClickListener(null);
    promptlyView = null;
  }
}
