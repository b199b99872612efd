/*
 * Wires AllGoodsActivity's views and clicks by hand: the constructor looks up each required view
 * in source, stores it in the activity's fields, and attaches to each clickable id a listener
 * object built from this binding and the activity. The clickable views are also kept here so
 * unbind can detach their listeners. unbind may run once; it clears the activity's fields and the
 * kept views, and a second call throws IllegalStateException.
 */
package com.elvezo.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.StateView;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

public class AllGoodsActivity_ViewBinding implements Unbinder {
  private AllGoodsActivity target;

  private View viewComprehensive;

  private View viewGoodsEvaluate;

  private View viewSalesVolume;

  private View viewPriceVolume;

  private View viewSwitch;

  private View viewBack;

  @UiThread
  public AllGoodsActivity_ViewBinding(AllGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout mismatch surfaces at bind time.
    target.refreshRv = Utils.findRequiredViewAsType(source, R.id.refreshRv, "field 'refreshRv'", PullToRefreshRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    // The description string goes into that exception's message, naming the field and method the
    // view serves.
    View view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'onClick'");
    target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", AppCompatTextView.class);
    viewComprehensive = view;
    view.setOnClickListener(new AllGoodsComprehensiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_goods_evaluate, "field 'tv_goods_evaluate' and method 'onClick'");
    target.tv_goods_evaluate = Utils.castView(view, R.id.tv_goods_evaluate, "field 'tv_goods_evaluate'", AppCompatTextView.class);
    viewGoodsEvaluate = view;
    view.setOnClickListener(new AllGoodsEvaluateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'onClick'");
    target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", AppCompatTextView.class);
    viewSalesVolume = view;
    view.setOnClickListener(new AllGoodsSalesVolumeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_price_volume, "field 'tvPriceVolume' and method 'onClick'");
    target.tvPriceVolume = Utils.castView(view, R.id.tv_price_volume, "field 'tvPriceVolume'", AppCompatTextView.class);
    viewPriceVolume = view;
    view.setOnClickListener(new AllGoodsPriceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.switch_btn, "field 'switch_btn' and method 'onClick'");
    target.switch_btn = Utils.castView(view, R.id.switch_btn, "field 'switch_btn'", AppCompatImageView.class);
    viewSwitch = view;
    view.setOnClickListener(new AllGoodsSwitchClickListener(this, target));
    // The back button is needed only for its click, so it is kept here but assigned to no activity
    // field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new AllGoodsBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGoodsActivity target = this.target;
    // Guards against a second unbind; target is cleared before anything else so the guard holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRv = null;
    target.stateView = null;
    target.tvComprehensive = null;
    target.tv_goods_evaluate = null;
    target.tvSalesVolume = null;
    target.tvPriceVolume = null;
    target.switch_btn = null;

    // Each listener is detached before its view reference is nulled, since nulling first would
    // lose the only handle to the view.
    viewComprehensive.setOnClickListener(null);
    viewComprehensive = null;
    viewGoodsEvaluate.setOnClickListener(null);
    viewGoodsEvaluate = null;
    viewSalesVolume.setOnClickListener(null);
    viewSalesVolume = null;
    viewPriceVolume.setOnClickListener(null);
    viewPriceVolume = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
