/*
 * Bottom-anchored payment picker for a coupon order. Three radio buttons choose the payment
 * channel and are kept mutually exclusive by hand. The submit button sends the order id and the
 * chosen channel code to ShopApi.payCoupon.
 */
package com.elvezo.goods.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonDialogFragment;

public class CouponPayDialog extends CommonDialogFragment {

    @BindView(R.id.cb_set_weixin)
    RadioButton cb_set_weixin;
    @BindView(R.id.cb_set_balance)
    RadioButton cb_set_balance;
    @BindView(R.id.cb_set_ali)
    RadioButton cb_set_ali;

    private String orderId;
    /**
     * Channel code sent with the payment: 2 for the weixin button (the default), 0 for balance and
     * 1 for ali.
     */
    int payType = 2;

    @Override
    public void initView() {
        setGravity(Gravity.BOTTOM);
        setAnimation(AnimInType.BOTTOM);
    }

    @Override
    public void bindViews(ViewFinder finder, CommonDialogFragment dialogFragment) {

    }

    @OnClick(R.id.cb_set_weixin)
    public void setWeixin(View v) {

        payType = 2;
        // The three buttons are bound separately, so each handler unchecks the other two itself to
        // keep only one selected.
        cb_set_balance.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.cb_set_balance)
    public void setBalance(View v) {

        payType = 0;
        cb_set_weixin.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.cb_set_ali)
    public void setAli(View v) {

        payType = 1;
        cb_set_weixin.setChecked(false);
        cb_set_balance.setChecked(false);
    }

    @OnClick(R.id.iv_submit)
    public void toPay(View v) {

        // orderId is set only through setOrderId, so that call must come before the user submits;
        // otherwise null is sent.
        ShopApi.payCoupon(orderId, payType, new CouponPayResultListener(this, getContext()));
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_pay;
    }

    public void setOrderId(String orderId){

        this.orderId = orderId;
    }
}
