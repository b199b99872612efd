/*
 * Finds the checkout screen's three text views and its exchange button inside a source view. The
 * text views go into the activity's fields, and exchange clicks go through a listener that holds
 * both this binding and the activity. unbind reverses this only once: it nulls the fields and
 * detaches the click listener, and a second call throws.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class GlobalCheckoutActivity_ViewBinding implements Unbinder {
    private GlobalCheckoutActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View viewExchange;

    @UiThread
    public GlobalCheckoutActivity_ViewBinding(GlobalCheckoutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent from the source or the view is not an
        // AppCompatTextView, so such a layout breaks here at construction.
        target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", AppCompatTextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
        target.tv_toll = Utils.findRequiredViewAsType(source, R.id.tv_toll, "field 'tv_toll'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
        viewExchange = view;
        view.setOnClickListener(new GlobalCheckoutExchangeClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GlobalCheckoutActivity target = this.target;
        // A null target marks a binding that was already unbound, which makes unbind single-use.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.order_number = null;
        target.tv_price = null;
        target.tv_toll = null;

        viewExchange.setOnClickListener(null);
        viewExchange = null;
    }
}
