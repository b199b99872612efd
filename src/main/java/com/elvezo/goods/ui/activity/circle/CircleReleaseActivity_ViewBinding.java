/*
 * Binds CircleReleaseActivity's fields to views found in a source view and wires four click
 * listeners. The constructor looks up each required view by id, casts it to the field's type, and
 * keeps the count, price, bonus-layout and submit views so their listeners can be removed later.
 * unbind nulls the target's view fields, then removes and drops the four listeners. A second call
 * to unbind throws.
 */
package com.elvezo.goods.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.GridViewForScrollView;

public class CircleReleaseActivity_ViewBinding implements Unbinder {
  private CircleReleaseActivity target;

  private View countClickView;

  private View priceClickView;

  private View bonusClickView;

  private View submitClickView;

  @UiThread
  public CircleReleaseActivity_ViewBinding(final CircleReleaseActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener: it holds the view between lookup, cast
    // and listener setup.
    View view;
    target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'mPhotoLayout'", BGASortableNinePhotoLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_goodPhoto, "field 'mGridView'", GridViewForScrollView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'bouns_layout'");
    target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", AppCompatEditText.class);
    countClickView = view;
    // The count, price and bonus-layout views each get their own listener object, which holds this
    // binding and the target. The lookup text for each of them names bouns_layout as the bound
    // method.
    view.setOnClickListener(new BonusLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'bouns_layout'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", AppCompatEditText.class);
    priceClickView = view;
    view.setOnClickListener(new BonusLayoutTapListener(this, target));
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", AppCompatTextView.class);
    target.mRedMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'mRedMsg'", AppCompatEditText.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", AppCompatTextView.class);
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", LinearLayout.class);
    target.cl_more = Utils.findRequiredViewAsType(source, R.id.cl_more, "field 'cl_more'", ConstraintLayout.class);
    target.parameter_layout = Utils.findRequiredViewAsType(source, R.id.parameter_layout, "field 'parameter_layout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bouns_layout, "field 'bouns_layout' and method 'bouns_layout'");
    target.bouns_layout = Utils.castView(view, R.id.bouns_layout, "field 'bouns_layout'", LinearLayout.class);
    bonusClickView = view;
    view.setOnClickListener(new BonusLayoutPressListener(this, target));
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'mAddress'", AppCompatTextView.class);
    target.cl_parameter = Utils.findRequiredViewAsType(source, R.id.cl_parameter, "field 'cl_parameter'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'release'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    submitClickView = view;
    // The lookup text names release as the method bound to the submit button.
    view.setOnClickListener(new ReleaseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleReleaseActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind fails here and does not
    // touch the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoLayout = null;
    target.mGridView = null;
    target.mEtContent = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.num = null;
    target.mRedMsg = null;
    target.charge = null;
    target.tag_layout = null;
    target.cl_more = null;
    target.parameter_layout = null;
    target.bouns_layout = null;
    target.mAddress = null;
    target.cl_parameter = null;
    target.btn_submit = null;

    // Removing the listeners from the kept views means they no longer hold this binding or the
    // activity once unbind has run.
    countClickView.setOnClickListener(null);
    countClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
    bonusClickView.setOnClickListener(null);
    bonusClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
