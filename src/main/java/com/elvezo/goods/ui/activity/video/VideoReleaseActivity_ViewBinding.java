/*
 * Binds VideoReleaseActivity's view fields from a source view and wires click handling. The count,
 * price and red-packet row views route to bouns_layout and the release button routes to release,
 * matching the activity's click annotations. The four clicked views are also kept here, so unbind
 * can detach their listeners and drop every reference.
 */
package com.elvezo.goods.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.GridViewForScrollView;

public class VideoReleaseActivity_ViewBinding implements Unbinder {
  private VideoReleaseActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View countClickView;
  private View priceClickView;
  private View bounsClickView;
  private View releaseClickView;

  @UiThread
  public VideoReleaseActivity_ViewBinding(VideoReleaseActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View first and then cast into the
    // field, so the same object can receive a listener.
    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_goodPhoto, "field 'mGridView'", GridViewForScrollView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", AppCompatEditText.class);
    // A required lookup throws if the id is absent from the layout, and the cast throws if the
    // view has another type, so a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'bouns_layout'");
    target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", AppCompatEditText.class);
    countClickView = view;
    // Each listener is given both this binding and the activity.
    view.setOnClickListener(new BonusLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'bouns_layout'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", AppCompatEditText.class);
    priceClickView = view;
    view.setOnClickListener(new BonusPriceClickListener(this, target));
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", AppCompatTextView.class);
    target.mRedMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'mRedMsg'", AppCompatEditText.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", AppCompatTextView.class);
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", LinearLayout.class);
    target.cl_more = Utils.findRequiredViewAsType(source, R.id.cl_more, "field 'cl_more'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bouns_layout, "field 'bouns_layout' and method 'bouns_layout'");
    target.bouns_layout = Utils.castView(view, R.id.bouns_layout, "field 'bouns_layout'", LinearLayout.class);
    bounsClickView = view;
    view.setOnClickListener(new BonusRowClickListener(this, target));
    target.crop_img = Utils.findRequiredViewAsType(source, R.id.crop_img, "field 'crop_img'", AppCompatImageView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'mAddress'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btn_release' and method 'release'");
    target.btn_release = Utils.castView(view, R.id.btn_release, "field 'btn_release'", AppCompatButton.class);
    releaseClickView = view;
    view.setOnClickListener(new ReleaseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoReleaseActivity target = this.target;
    // A second unbind throws instead of doing nothing, because clearing target first marks this
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity keeps no views after unbinding.
    target.mGridView = null;
    target.mEtContent = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.num = null;
    target.mRedMsg = null;
    target.charge = null;
    target.tag_layout = null;
    target.cl_more = null;
    target.bouns_layout = null;
    target.crop_img = null;
    target.mAddress = null;
    target.btn_release = null;

    // Listeners are removed from the views before the stored references are dropped.
    countClickView.setOnClickListener(null);
    countClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
    bounsClickView.setOnClickListener(null);
    bounsClickView = null;
    releaseClickView.setOnClickListener(null);
    releaseClickView = null;
  }
}
