/*
 * Binds the cart fragment's checkbox, price label and two buttons, and adds the base list bindings
 * through the superclass. The order and delete buttons get click listeners built with this binding
 * and the fragment. unbind clears the fields and those listeners before handing off to the
 * superclass.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListFragment_ViewBinding;

public class GlobalHomeFragmentV3_ViewBinding extends CommonListFragment_ViewBinding {
    private GlobalHomeFragmentV3 target;
    private View orderButtonView;
    private View deleteButtonView;

    @UiThread
    public GlobalHomeFragmentV3_ViewBinding(GlobalHomeFragmentV3 target, View source) {
        // The superclass binds the shared list views first, before the fields here are bound.
        super(target, source);
        this.target = target;

        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        // The description string names both the field and the method, so a missing view is
        // reported with both.
        View orderView = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'settlement'");
        target.btnOrder = Utils.castView(orderView, R.id.btn_order, "field 'btnOrder'", Button.class);
        // Kept so unbind can remove the listener from this exact view.
        orderButtonView = orderView;
        orderView.setOnClickListener(new HomeSettlementClickListener(this, target));
        View deleteView = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'deleteGoods'");
        target.btnDelete = Utils.castView(deleteView, R.id.btn_delete, "field 'btnDelete'", Button.class);
        deleteButtonView = deleteView;
        deleteView.setOnClickListener(new HomeDeleteClickListener(this, target));
    }

    @Override
    public void unbind() {
        GlobalHomeFragmentV3 target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbSelectAll = null;
        target.tvTotalPrice = null;
        target.btnOrder = null;
        target.btnDelete = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back to the fragment.
        orderButtonView.setOnClickListener(null);
        orderButtonView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;

        // Called last, so the superclass clears its own bindings only after this class has cleared
        // its own.
        super.unbind();
    }
}
