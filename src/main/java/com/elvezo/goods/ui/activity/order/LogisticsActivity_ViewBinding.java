/*
 * Butter Knife binding for LogisticsActivity that adds the goods icon, carrier and tracking-number
 * views to the bindings made by CommonListActivity_ViewBinding, and clears them again on unbind.
 */
package com.elvezo.goods.ui.activity.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;

public class LogisticsActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private LogisticsActivity target;

    @UiThread
    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
        // and the quoted field name appears in that error.
        target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", AppCompatImageView.class);
        target.tvExpresscom = Utils.findRequiredViewAsType(source, R.id.tv_expresscom, "field 'tvExpresscom'", AppCompatTextView.class);
        target.tvExpresssn = Utils.findRequiredViewAsType(source, R.id.tv_expresssn, "field 'tvExpresssn'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        LogisticsActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsIcon = null;
        target.tvExpresscom = null;
        target.tvExpresssn = null;

        // The parent's bindings are released only after this class has cleared its own fields.
        super.unbind();
    }
}
