/*
 * Binds the purchase activity's views and clicks. The constructor looks up each required view by
 * id and stores it in the matching activity field. It also gives the six clickable views their own
 * listener objects, each built with this binding and the activity. unbind reverses this by
 * clearing the fields and listeners, and it may run only once per binding.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GlobalPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses that to reject a second call.
   */
  private GlobalPurchaseActivity target;

  /**
   * The six clicked views are kept so unbind can remove their listeners. view1 to view6 are
   * scroll_top, iv_shopcart, tv_add_cart, tv_promptly_buy, ll_more_evaluate and ll_goods_params,
   * in that order.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  @UiThread
  public GlobalPurchaseActivity_ViewBinding(final GlobalPurchaseActivity target, View source) {
    this.target = target;

    // One temporary, reused for each clickable view before it is saved in its own field.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mApp_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mApp_bar'", QMUIAppBarLayout.class);
    target.mCollapsingTopBarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_topbar_layout, "field 'mCollapsingTopBarLayout'", QMUICollapsingTopBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'scrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mGoodsTitle'", AppCompatTextView.class);
    target.mMarketprice = Utils.findRequiredViewAsType(source, R.id.tv_marketprice, "field 'mMarketprice'", AppCompatTextView.class);
    target.mMemberprice = Utils.findRequiredViewAsType(source, R.id.tv_memberprice, "field 'mMemberprice'", AppCompatTextView.class);
    target.mBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mBrandName'", AppCompatTextView.class);
    target.mDeliverCity = Utils.findRequiredViewAsType(source, R.id.tv_deliver_city, "field 'mDeliverCity'", AppCompatTextView.class);
    target.mTariff = Utils.findRequiredViewAsType(source, R.id.tv_tariff, "field 'mTariff'", AppCompatTextView.class);
    target.mHtmlContent = Utils.findRequiredViewAsType(source, R.id.htv_html_content, "field 'mHtmlContent'", HtmlTextView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    // The description string names onClick and appears in the error message if scroll_top is
    // missing.
    view = Utils.findRequiredView(source, R.id.scroll_top, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new PurchaseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_shopcart, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new PurchaseTopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new PurchaseBottomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_promptly_buy, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new PurchaseSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_more_evaluate, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new PurchaseCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_goods_params, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new PurchaseMiscClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalPurchaseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before the activity fields are cleared.
    this.target = null;

    target.mTopBar = null;
    target.mApp_bar = null;
    target.mCollapsingTopBarLayout = null;
    target.scrollView = null;
    target.banner = null;
    target.mGoodsTitle = null;
    target.mMarketprice = null;
    target.mMemberprice = null;
    target.mBrandName = null;
    target.mDeliverCity = null;
    target.mTariff = null;
    target.mHtmlContent = null;
    target.bottomSheetLayout = null;

    // Listeners are removed so the views stop holding objects that were built from this binding
    // and the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
