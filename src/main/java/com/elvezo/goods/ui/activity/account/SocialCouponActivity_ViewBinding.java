/*
 * Binds SocialCouponActivity's chart, six text views and recycler view, and wires four clickable
 * views (back, more, social_coupon, pin_bo) to listeners that call the matching activity methods.
 * The constructor looks up each required view by id in the source view and stores the clickable
 * ones so unbind() can later remove their listeners. unbind() clears all eight view fields on the
 * activity and detaches and drops all four listeners. It throws IllegalStateException if called
 * twice.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.elvezo.goods.R;

public class SocialCouponActivity_ViewBinding implements Unbinder {
  private SocialCouponActivity target;

  /**
   * Each clickable view is kept only so unbind() can remove its listener; the activity has no
   * field for it.
   */
  private View backView;

  private View moreView;

  private View socialCouponView;

  private View pinBoView;

  @UiThread
  public SocialCouponActivity_ViewBinding(final SocialCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another class, so the layout must contain every listed id.
    target.mLineChar = Utils.findRequiredViewAsType(source, R.id.mLineChar, "field 'mLineChar'", LineChart.class);
    target.tv_jiazhi = Utils.findRequiredViewAsType(source, R.id.tv_jiazhi, "field 'tv_jiazhi'", AppCompatTextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", AppCompatTextView.class);
    target.tv_total_jiazhi = Utils.findRequiredViewAsType(source, R.id.tv_total_jiazhi, "field 'tv_total_jiazhi'", AppCompatTextView.class);
    target.tv_zhangfu = Utils.findRequiredViewAsType(source, R.id.tv_zhangfu, "field 'tv_zhangfu'", AppCompatTextView.class);
    target.tv_my_coupon = Utils.findRequiredViewAsType(source, R.id.tv_my_coupon, "field 'tv_my_coupon'", AppCompatTextView.class);
    target.tv_my_gold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tv_my_gold'", AppCompatTextView.class);
    // The layout id is recycler_view while the field is mRecyclerView; the quoted name in an error
    // is the field's.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One local variable is reused for each clickable view, and it is stored in its own field
    // before the listener is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SocialCouponBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.more, "method 'more'");
    moreView = view;
    view.setOnClickListener(new SocialCouponMoreListener(this, target));
    view = Utils.findRequiredView(source, R.id.social_coupon, "method 'social_coupon'");
    socialCouponView = view;
    view.setOnClickListener(new SocialCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pin_bo, "method 'pin_bo'");
    pinBoView = view;
    // pin_bo's listener calls the activity's pin_bo(), which opens the status dialog with type 1.
    view.setOnClickListener(new PinBoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a repeated unbind() throws instead of
    // touching views that are already gone.
    this.target = null;

    target.mLineChar = null;
    target.tv_jiazhi = null;
    target.tv_num = null;
    target.tv_total_jiazhi = null;
    target.tv_zhangfu = null;
    target.tv_my_coupon = null;
    target.tv_my_gold = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    socialCouponView.setOnClickListener(null);
    socialCouponView = null;
    pinBoView.setOnClickListener(null);
    pinBoView = null;
  }
}
