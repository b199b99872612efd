/*
 * Binds CheckoutCounterActivity. It looks up seven view fields (five labels, the credit switch and
 * the credit layout) into the activity, and attaches click listeners to the WeChat, Alipay and
 * balance rows. The three rows are kept so unbind can remove the listeners.
 */
package com.elvezo.goods.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.suke.widget.SwitchButton;

public class CheckoutCounterActivity_ViewBinding implements Unbinder {
    private CheckoutCounterActivity target;
    private View weixinLayout;
    private View aliLayout;
    private View yueLayout;

    @UiThread
    public CheckoutCounterActivity_ViewBinding(CheckoutCounterActivity target, View source) {
        // target is stored first so unbind can clear it. findRequiredViewAsType throws if any id
        // is missing or has a different view type.
        this.target = target;
        target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", AppCompatTextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
        target.tv_toll = Utils.findRequiredViewAsType(source, R.id.tv_toll, "field 'tv_toll'", AppCompatTextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", AppCompatTextView.class);
        target.tv_credit1 = Utils.findRequiredViewAsType(source, R.id.tv_credit1, "field 'tv_credit1'", AppCompatTextView.class);
        target.sb_default_jifen = Utils.findRequiredViewAsType(source, R.id.sb_default_jifen, "field 'sb_default_jifen'", SwitchButton.class);
        target.cl_credit_layout = Utils.findRequiredViewAsType(source, R.id.cl_credit_layout, "field 'cl_credit_layout'", ConstraintLayout.class);
        // The "method ..." labels name each row's handler: weixin, ali and yue, which request pay
        // types 1, 2 and 3.
        View view = Utils.findRequiredView(source, R.id.weixin_layout, "method 'weixin'");
        this.weixinLayout = view;
        view.setOnClickListener(new CheckoutWeixinClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.ali_layout, "method 'ali'");
        this.aliLayout = view2;
        view2.setOnClickListener(new CheckoutAliClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.yue_layout, "method 'yue'");
        this.yueLayout = view3;
        view3.setOnClickListener(new CheckoutBalanceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckoutCounterActivity target = this.target;
        // Nulling target on the first call makes a second call throw. Each listener is removed
        // before its row is dropped, so no row keeps a listener that points at the activity.
        if (target != null) {
            this.target = null;
            target.order_number = null;
            target.tv_price = null;
            target.tv_toll = null;
            target.tv_total_price = null;
            target.tv_credit1 = null;
            target.sb_default_jifen = null;
            target.cl_credit_layout = null;
            this.weixinLayout.setOnClickListener(null);
            this.weixinLayout = null;
            this.aliLayout.setOnClickListener(null);
            this.aliLayout = null;
            this.yueLayout.setOnClickListener(null);
            this.yueLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
