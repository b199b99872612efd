/*
 * Connects TaokerHomeActivity's annotated fields and click methods to views in its layout, on top
 * of what the base binding wires. The constructor looks up each required view, assigns the fields
 * and attaches debouncing click listeners, keeping every view it gave a listener. unbind clears
 * those listeners and fields and then calls the base unbind.
 */
package com.elvezo.goods.ui.taoker;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;
import com.youth.banner.Banner;

public class TaokerHomeActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private TaokerHomeActivity target;

  private View backLogo2View;

  private View searchView;

  private View search2View;

  private View scrollTopView;

  private View backLogoView;

  @UiThread
  public TaokerHomeActivity_ViewBinding(TaokerHomeActivity target, View source) {
    // The base binding runs first, so inherited views are in place before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // A missing view or one of another type fails here with the quoted description, so a layout
    // mismatch surfaces at bind time.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_logo2, "field 'tvBackLogo2' and method 'backLogo'");
    target.tvBackLogo2 = Utils.castView(view, R.id.tv_back_logo2, "field 'tvBackLogo2'", AppCompatTextView.class);
    backLogo2View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls backLogo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLogo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_kuang, "field 'etSearchKuang' and method 'gotoSearch'");
    target.etSearchKuang = Utils.castView(view, R.id.et_search_kuang, "field 'etSearchKuang'", AppCompatTextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearch(p0);
      }
    });
    // Both search views call gotoSearch, just as both back views call backLogo.
    view = Utils.findRequiredView(source, R.id.et_search_kuang2, "field 'etSearchKuang2' and method 'gotoSearch'");
    target.etSearchKuang2 = Utils.castView(view, R.id.et_search_kuang2, "field 'etSearchKuang2'", AppCompatTextView.class);
    search2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearch(p0);
      }
    });
    target.tkBanner = Utils.findRequiredViewAsType(source, R.id.tk_banner, "field 'tkBanner'", Banner.class);
    // scroll_top and tv_back_logo have no field in the activity; they are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.scroll_top, "method 'scrollTop'");
    scrollTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollTop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_logo, "method 'backLogo'");
    backLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLogo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaokerHomeActivity target = this.target;
    // A second unbind throws instead of running against cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.tvBackLogo2 = null;
    target.etSearchKuang = null;
    target.etSearchKuang2 = null;
    target.tkBanner = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity.
    backLogo2View.setOnClickListener(null);
    backLogo2View = null;
    searchView.setOnClickListener(null);
    searchView = null;
    search2View.setOnClickListener(null);
    search2View = null;
    scrollTopView.setOnClickListener(null);
    scrollTopView = null;
    backLogoView.setOnClickListener(null);
    backLogoView = null;

    super.unbind();
  }
}
