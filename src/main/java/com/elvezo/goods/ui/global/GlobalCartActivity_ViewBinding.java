/*
 * Binds the cart screen's checkbox, total view and two buttons on top of the base list binding,
 * and gives the buttons click listeners. unbind clears these and then hands over to the base
 * unbind.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;

public class GlobalCartActivity_ViewBinding extends CommonListActivity_ViewBinding {
    /**
     * Kept separately from the base class's reference so that this class can clear its own fields.
     */
    private GlobalCartActivity target;

    private View orderView;
    private View deleteView;

    @UiThread
    public GlobalCartActivity_ViewBinding(final GlobalCartActivity target, View source) {
        // The base binding runs first and sets up the list views before the cart-specific ones.
        super(target, source);

        this.target = target;

        View view;
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'settlement'");
        target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
        orderView = view;
        view.setOnClickListener(new GlobalCartSettlementClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'deleteGoods'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        deleteView = view;
        view.setOnClickListener(new GlobalCartDeleteClickListener(this, target));
    }

    @Override
    public void unbind() {
        final GlobalCartActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cbSelectAll = null;
        target.tvTotalPrice = null;
        target.btnOrder = null;
        target.btnDelete = null;

        orderView.setOnClickListener(null);
        orderView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;

        // Called last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
