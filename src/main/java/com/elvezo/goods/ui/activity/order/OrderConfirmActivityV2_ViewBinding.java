/*
 * Connects the views of the confirmation layout to OrderConfirmActivityV2's fields and routes
 * three taps to its methods: the address block to selectAddress, the coupon row to selectCoupon,
 * and the place-order button to placeOrder. The base list bindings are made first in the
 * constructor, and unbind releases its own fields and listeners before handing over to the base
 * unbind.
 */
package com.elvezo.goods.ui.activity.order;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;
import com.suke.widget.SwitchButton;

public class OrderConfirmActivityV2_ViewBinding extends CommonListActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OrderConfirmActivityV2 target;

    /**
     * Kept only so that unbind can remove the click listeners it installed.
     */
    private View viewAddress;
    private View viewCoupon;
    private View viewPlaceOrder;

    @UiThread
    public OrderConfirmActivityV2_ViewBinding(final OrderConfirmActivityV2 target, View source) {
        // The base class binds its own list views before the fields below are filled.
        super(target, source);
        this.target = target;

        View view;
        // Lookup fails with an exception naming the field if the layout lacks the id or the view
        // is of another type.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", AppCompatTextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", AppCompatTextView.class);
        // The address block is looked up as a plain View because it serves twice: it is cast into
        // a field and it also receives a click listener.
        view = Utils.findRequiredView(source, R.id.cl_address, "field 'cl_address' and method 'selectAddress'");
        target.cl_address = Utils.castView(view, R.id.cl_address, "field 'cl_address'", ConstraintLayout.class);
        viewAddress = view;
        // The debouncing listener drops a tap that follows another too quickly, so one fast double
        // tap starts one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAddress();
            }
        });
        target.cl_carrier_address = Utils.findRequiredViewAsType(source, R.id.cl_carrier_address, "field 'cl_carrier_address'", ConstraintLayout.class);
        target.et_carrier_realname = Utils.findRequiredViewAsType(source, R.id.et_carrier_realname, "field 'et_carrier_realname'", AppCompatEditText.class);
        target.et_carrier_mobile = Utils.findRequiredViewAsType(source, R.id.et_carrier_mobile, "field 'et_carrier_mobile'", AppCompatEditText.class);
        target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.rl_coupon_layout, "field 'rlCouponLayout' and method 'selectCoupon'");
        target.rlCouponLayout = Utils.castView(view, R.id.rl_coupon_layout, "field 'rlCouponLayout'", RelativeLayout.class);
        viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through because selectCoupon takes a View parameter.
                target.selectCoupon(v);
            }
        });
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", AppCompatTextView.class);
        target.rlDeductLayout = Utils.findRequiredViewAsType(source, R.id.rl_deduct_layout, "field 'rlDeductLayout'", RelativeLayout.class);
        target.tvDeductPrice = Utils.findRequiredViewAsType(source, R.id.tv_deduct_money, "field 'tvDeductPrice'", AppCompatTextView.class);
        target.sbDeduct = Utils.findRequiredViewAsType(source, R.id.sb_deduct, "field 'sbDeduct'", SwitchButton.class);
        target.rlDeduct2Layout = Utils.findRequiredViewAsType(source, R.id.rl_deduct2_layout, "field 'rlDeduct2Layout'", RelativeLayout.class);
        target.tvDeduct2Price = Utils.findRequiredViewAsType(source, R.id.tv_deduct2_price, "field 'tvDeduct2Price'", AppCompatTextView.class);
        target.sbDeduct2 = Utils.findRequiredViewAsType(source, R.id.sb_deduct2, "field 'sbDeduct2'", SwitchButton.class);
        target.tvStatistic = Utils.findRequiredViewAsType(source, R.id.tv_statistic, "field 'tvStatistic'", AppCompatTextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", AppCompatTextView.class);
        target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", AppCompatTextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", AppCompatTextView.class);
        // The place-order button has no field on the activity, only a click handler.
        view = Utils.findRequiredView(source, R.id.tv_place_order, "method 'placeOrder'");
        viewPlaceOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.placeOrder();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws instead of silently doing nothing.
        OrderConfirmActivityV2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields stops the activity from keeping references to views after unbinding.
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address_detail = null;
        target.cl_address = null;
        target.cl_carrier_address = null;
        target.et_carrier_realname = null;
        target.et_carrier_mobile = null;
        target.etCommentContent = null;
        target.rlCouponLayout = null;
        target.tvCouponCount = null;
        target.rlDeductLayout = null;
        target.tvDeductPrice = null;
        target.sbDeduct = null;
        target.rlDeduct2Layout = null;
        target.tvDeduct2Price = null;
        target.sbDeduct2 = null;
        target.tvStatistic = null;
        target.tvSubTotal = null;
        target.tvFreightPrice = null;
        target.tvTotalPrice = null;

        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewCoupon.setOnClickListener(null);
        viewCoupon = null;
        viewPlaceOrder.setOnClickListener(null);
        viewPlaceOrder = null;

        // Called last, so the base bindings are released after this class's own bindings.
        super.unbind();
    }
}
