/*
 * Binds the three header views of GlobalLogisticsActivity after the base class has bound its own
 * views, and clears them again in unbind.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;

public class GlobalLogisticsActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Holds the activity until unbind. A null value here marks the binding as already cleared.
   */
  private GlobalLogisticsActivity target;

  @UiThread
  public GlobalLogisticsActivity_ViewBinding(GlobalLogisticsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type, so a layout change that drops one of these ids fails at bind time.
    target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", AppCompatImageView.class);
    target.tvExpresscom = Utils.findRequiredViewAsType(source, R.id.tv_expresscom, "field 'tvExpresscom'", AppCompatTextView.class);
    target.tvExpresssn = Utils.findRequiredViewAsType(source, R.id.tv_expresssn, "field 'tvExpresssn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GlobalLogisticsActivity target = this.target;
    // unbind works only once; a second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsIcon = null;
    target.tvExpresscom = null;
    target.tvExpresssn = null;

    // The base unbind runs last, after this subclass's own fields are cleared.
    super.unbind();
  }
}
