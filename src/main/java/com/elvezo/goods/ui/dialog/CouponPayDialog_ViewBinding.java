/*
 * Binds CouponPayDialog to its layout. Each of the three payment radio buttons is looked up once,
 * cast into the dialog's field and given a click listener for its handler. The submit view only
 * gets a listener, which calls toPay. unbind reverses all of this, clearing the fields and
 * listeners so the views no longer reference the dialog.
 */
package com.elvezo.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class CouponPayDialog_ViewBinding implements Unbinder {
    private CouponPayDialog target;

    /**
     * These views are kept separately from the dialog's fields, so unbind can still detach their
     * listeners after those fields are nulled.
     */
    private View weixinView;
    private View balanceView;
    private View aliView;
    private View submitView;

    @UiThread
    public CouponPayDialog_ViewBinding(CouponPayDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cb_set_weixin, "field 'cb_set_weixin' and method 'setWeixin'");
        // A single lookup serves both the field and the listener. castView fails with the quoted
        // description if the view is not a RadioButton.
        target.cb_set_weixin = Utils.castView(view, R.id.cb_set_weixin, "field 'cb_set_weixin'", RadioButton.class);
        weixinView = view;
        view.setOnClickListener(new CouponPayWeixinClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_set_balance, "field 'cb_set_balance' and method 'setBalance'");
        target.cb_set_balance = Utils.castView(view, R.id.cb_set_balance, "field 'cb_set_balance'", RadioButton.class);
        balanceView = view;
        view.setOnClickListener(new CouponPayBalanceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_set_ali, "field 'cb_set_ali' and method 'setAli'");
        target.cb_set_ali = Utils.castView(view, R.id.cb_set_ali, "field 'cb_set_ali'", RadioButton.class);
        aliView = view;
        view.setOnClickListener(new CouponPayAliClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_submit, "method 'toPay'");
        submitView = view;
        view.setOnClickListener(new CouponPayToPayClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponPayDialog target = this.target;
        // Guards against a second unbind. Because target is nulled right after this check, any
        // later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_set_weixin = null;
        target.cb_set_balance = null;
        target.cb_set_ali = null;

        weixinView.setOnClickListener(null);
        weixinView = null;
        balanceView.setOnClickListener(null);
        balanceView = null;
        aliView.setOnClickListener(null);
        aliView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
