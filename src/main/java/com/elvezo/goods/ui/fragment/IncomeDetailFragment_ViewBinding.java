/*
 * Binds the income detail fragment's progress view and its four text views, on top of the base
 * list fragment's bindings. The superclass binds its fields first and is unbound last.
 */
package com.elvezo.goods.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseListFragment_ViewBinding;
import com.elvezo.goods.widget.CircleBarView;

public class IncomeDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private IncomeDetailFragment target;

    @UiThread
    public IncomeDetailFragment_ViewBinding(IncomeDetailFragment target, View source) {
        super(target, source);
        // Kept apart from the superclass's reference, so this class can check and clear its own.
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleBarView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
        target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tv_live'", AppCompatTextView.class);
        target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", AppCompatTextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        IncomeDetailFragment target = this.target;
        // A second unbind throws here, before the base bindings are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.tv_time = null;
        target.tv_live = null;
        target.tv_team = null;
        target.tv_price = null;

        // The base fields are cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
