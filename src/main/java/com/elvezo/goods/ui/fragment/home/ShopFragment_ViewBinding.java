/*
 * Wires ShopFragment to its layout: it fills the tab segment, view pager and arc menu fields, and
 * sets click handlers on the scan, cart and search views that call the fragment's scan,
 * shoppingCart and search methods. unbind nulls the target before doing anything else, so a second
 * call throws IllegalStateException.
 */
package com.elvezo.goods.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.ArcMenu;
import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View scanView;

  private View shoppingCartView;

  private View searchView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    // Reused for each of the three clickable lookups before being stored in its own field.
    View view;
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.mArcMenu = Utils.findRequiredViewAsType(source, R.id.arcMenu, "field 'mArcMenu'", ArcMenu.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'scan'");
    scanView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another in the same
    // burst, so a double tap calls scan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scan(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopcart, "method 'shoppingCart'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shoppingCart(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.mArcMenu = null;

    // The anonymous handlers hold the fragment, so removing them stops the views keeping it
    // reachable after unbind.
    scanView.setOnClickListener(null);
    scanView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
