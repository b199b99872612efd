/*
 * Connects OrderConfirmActivity's fields to views in its layout for one goods item: the address,
 * image, name, unit, prices, stock, remark and totals. It wires the address block and the confirm
 * button through OrderAddressClickListener and ConfirmClickListener, each given this binding and
 * the target. It implements Unbinder directly rather than extending a base binding, so unbind
 * releases everything itself.
 */
package com.elvezo.goods.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind throws because of it.
     */
    private OrderConfirmActivity target;

    /**
     * Kept only so that unbind can detach the two listeners.
     */
    private View viewAddress;
    private View viewConfirm;

    @UiThread
    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
        this.target = target;

        View view;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", AppCompatTextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", AppCompatTextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        // tv_unit is bound to the view with id R.id.unit, not to an id matching the field name.
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'tv_unit'", AppCompatTextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
        target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", AppCompatTextView.class);
        target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", AppCompatTextView.class);
        target.et_comment_content = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'et_comment_content'", AppCompatEditText.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        target.tv_toll = Utils.findRequiredViewAsType(source, R.id.tv_toll, "field 'tv_toll'", AppCompatTextView.class);
        target.tv_price_bottom = Utils.findRequiredViewAsType(source, R.id.tv_price_bottom, "field 'tv_price_bottom'", AppCompatTextView.class);
        // The address block gets only a click listener here; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.cl_address, "method 'cl_address'");
        viewAddress = view;
        // The listener receives both the binding and the activity that its click acts on.
        view.setOnClickListener(new OrderAddressClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        viewConfirm = view;
        view.setOnClickListener(new ConfirmClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderConfirmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each bound field is nulled so the activity no longer holds these views after unbinding.
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address_detail = null;
        target.img = null;
        target.name = null;
        target.tv_unit = null;
        target.price = null;
        target.old_price = null;
        target.tv_stock = null;
        target.et_comment_content = null;
        target.total_price = null;
        target.tv_toll = null;
        target.tv_price_bottom = null;

        // Removing the listeners releases the click objects that reference the binding and the
        // activity.
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
