/*
 * Binds GoldRecordActivity's title and balance views and its two button views, and puts debounced
 * click listeners on the exchange, recharge and back views. The parent list binding runs first in
 * the constructor and last in unbind, and unbind nulls each field and listener this class set.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseListActivity_ViewBinding;

public class GoldRecordActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private GoldRecordActivity target;

    private View viewBack;
    private View viewGoPay;
    private View viewGoWithdraw;

    @UiThread
    public GoldRecordActivity_ViewBinding(final GoldRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        // go_withdraw is both a field and a click target, so it is found once as a plain View. It
        // is then cast to AppCompatTextView for the field, while the listener goes on that same
        // view.
        view = Utils.findRequiredView(source, R.id.go_withdraw, "field 'go_withdraw' and method 'go_withdraw'");
        target.go_withdraw = Utils.castView(view, R.id.go_withdraw, "field 'go_withdraw'", AppCompatTextView.class);
        viewGoWithdraw = view;
        view.setOnClickListener(new GoldWithdrawClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'go_pay'");
        target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", AppCompatTextView.class);
        viewGoPay = view;
        view.setOnClickListener(new GoldRecordPayListener(this, target));
        // back has no field in the activity; only its view is kept, so that unbind can remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new GoldRecordBackListener(this, target));
    }

    @Override
    public void unbind() {
        GoldRecordActivity target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.total_price = null;
        target.go_withdraw = null;
        target.go_pay = null;

        viewGoWithdraw.setOnClickListener(null);
        viewGoWithdraw = null;
        viewGoPay.setOnClickListener(null);
        viewGoPay = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        super.unbind();
    }
}
