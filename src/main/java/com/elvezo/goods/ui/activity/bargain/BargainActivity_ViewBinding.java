/*
 * Extends the base list binding for BargainActivity. The superclass constructor binds the
 * inherited list views first, then the banner and horizontal recycler view are looked up as
 * required views. unbind nulls those two fields before delegating to the superclass, and it throws
 * IllegalStateException if called twice.
 */
package com.elvezo.goods.ui.activity.bargain;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;
import com.youth.banner.Banner;

public class BargainActivity_ViewBinding extends CommonListActivity_ViewBinding {
  private BargainActivity target;

  @UiThread
  public BargainActivity_ViewBinding(BargainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mHorizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.h_recyclerView, "field 'mHorizontalRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BargainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mHorizontalRecyclerView = null;

    super.unbind();
  }
}
