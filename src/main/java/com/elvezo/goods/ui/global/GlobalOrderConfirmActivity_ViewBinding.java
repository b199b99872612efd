/*
 * Connects GlobalOrderConfirmActivity's fields and click handlers to its layout, after the base
 * class has bound its own views. Each required view is looked up by id. The three clickable views
 * (coupon row, address block and place-order button) are also stored and given a
 * DebouncingOnClickListener that forwards to the activity's handler. unbind reverses this: it
 * nulls the activity's fields, detaches the three listeners, drops the stored views and then calls
 * the base unbind.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;

public class GlobalOrderConfirmActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private GlobalOrderConfirmActivity target;

  /**
   * This view and the two after it are kept only so unbind can remove their click listeners.
   */
  private View addressView;

  private View couponLayoutView;

  private View placeOrderView;

  @UiThread
  public GlobalOrderConfirmActivity_ViewBinding(final GlobalOrderConfirmActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", AppCompatTextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", AppCompatTextView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", AppCompatEditText.class);
    // A single lookup serves both the rlCouponLayout field and the selectCoupon click. castView
    // then checks that the view really is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_coupon_layout, "field 'rlCouponLayout' and method 'selectCoupon'");
    target.rlCouponLayout = Utils.castView(view, R.id.rl_coupon_layout, "field 'rlCouponLayout'", RelativeLayout.class);
    couponLayoutView = view;
    // Butterknife's debouncing listener filters rapid repeat taps, so a double tap does not open
    // the coupon dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // selectCoupon takes the clicked view, so it is passed through.
        target.selectCoupon(v);
      }
    });
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", AppCompatTextView.class);
    target.tvStatistic = Utils.findRequiredViewAsType(source, R.id.tv_statistic, "field 'tvStatistic'", AppCompatTextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", AppCompatTextView.class);
    target.rlDiscountLayout = Utils.findRequiredViewAsType(source, R.id.rl_discount_layout, "field 'rlDiscountLayout'", RelativeLayout.class);
    target.tvDiscountPprice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPprice'", AppCompatTextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", AppCompatTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", AppCompatTextView.class);
    // cl_address has a click handler but no field, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.cl_address, "method 'selectAddress'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddress();
      }
    });
    // The place-order button is likewise bound only for its click, which calls placeOrder with no
    // arguments.
    view = Utils.findRequiredView(source, R.id.tv_place_order, "method 'placeOrder'");
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.placeOrder();
      }
    });
  }

  @Override
  public void unbind() {
    GlobalOrderConfirmActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address_detail = null;
    target.etCommentContent = null;
    target.rlCouponLayout = null;
    target.tvCouponCount = null;
    target.tvStatistic = null;
    target.tvSubTotal = null;
    target.rlDiscountLayout = null;
    target.tvDiscountPprice = null;
    target.tvFreightPrice = null;
    target.tvTotalPrice = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // captured target.
    couponLayoutView.setOnClickListener(null);
    couponLayoutView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    placeOrderView.setOnClickListener(null);
    placeOrderView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
