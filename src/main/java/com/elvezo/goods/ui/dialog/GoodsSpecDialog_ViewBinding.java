/*
 * Connects a GoodsSpecDialog to its inflated layout. The constructor looks up each required view,
 * stores it in the dialog's fields, and attaches click listeners to the image, the buy button and
 * the close icon; unbind reverses all of it. The three clickable views are also kept here, because
 * unbind must detach their listeners after the dialog's fields are cleared. The constructor runs
 * on the UI thread with a source view that holds every id, and unbind works only once.
 */
package com.elvezo.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GoodsSpecDialog_ViewBinding implements Unbinder {
  private GoodsSpecDialog target;

  private View viewImage;

  private View viewClose;

  private View viewPromptlyBuy;

  @UiThread
  public GoodsSpecDialog_ViewBinding(GoodsSpecDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying the description string when the id is absent
    // from source. castView also fails when the view is not of the requested type.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mImageView' and method 'transitionImage'");
    target.mImageView = Utils.castView(view, R.id.iv_image, "field 'mImageView'", QMUIRadiusImageView.class);
    viewImage = view;
    view.setOnClickListener(new TransitionImageClickListener(this, target));
    target.tvMarketprice = Utils.findRequiredViewAsType(source, R.id.tv_marketprice, "field 'tvMarketprice'", AppCompatTextView.class);
    target.tvSelectSpecs = Utils.findRequiredViewAsType(source, R.id.tv_select_specs, "field 'tvSelectSpecs'", AppCompatTextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", AppCompatTextView.class);
    target.llSpecLayout = Utils.findRequiredViewAsType(source, R.id.ll_spec_layout, "field 'llSpecLayout'", LinearLayout.class);
    target.mNumberPickerView = Utils.findRequiredViewAsType(source, R.id.purchase_num, "field 'mNumberPickerView'", NumberPickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_promptly_buy, "field 'tvPromptlyBuy' and method 'promptlyBuy'");
    target.tvPromptlyBuy = Utils.castView(view, R.id.tv_promptly_buy, "field 'tvPromptlyBuy'", QMUIRoundButton.class);
    viewPromptlyBuy = view;
    view.setOnClickListener(new PromptlyBuyClickListener(this, target));
    // The close icon has no field in the dialog; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new GoodsSpecCloseListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so a second unbind fails with IllegalStateException
    // instead of clearing everything twice.
    GoodsSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.tvMarketprice = null;
    target.tvSelectSpecs = null;
    target.tvStock = null;
    target.llSpecLayout = null;
    target.mNumberPickerView = null;
    target.tvPromptlyBuy = null;

    viewImage.setOnClickListener(null);
    viewImage = null;
    viewPromptlyBuy.setOnClickListener(null);
    viewPromptlyBuy = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
