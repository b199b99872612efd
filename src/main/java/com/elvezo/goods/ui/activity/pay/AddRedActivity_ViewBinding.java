/*
 * Binds AddRedActivity: fills the charge label and the count, amount and message fields from the
 * source view, and attaches AddRedSubmitClickListener to the release button. unbind reverses all
 * of this.
 */
package com.elvezo.goods.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class AddRedActivity_ViewBinding implements Unbinder {
    private AddRedActivity target;
    private View btnRelease;

    @UiThread
    public AddRedActivity_ViewBinding(AddRedActivity target, View source) {
        this.target = target;
        target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", AppCompatTextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", AppCompatEditText.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatEditText.class);
        target.mRedMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'mRedMsg'", AppCompatEditText.class);
        // findRequiredView throws if the id is absent; the "method 'post'" label names the handler
        // in that message.
        View view = Utils.findRequiredView(source, R.id.btn_release, "method 'post'");
        // The button is kept so unbind can detach its listener later.
        this.btnRelease = view;
        view.setOnClickListener(new AddRedSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddRedActivity target = this.target;
        // target is nulled on the first call, so a second unbind reaches the
        // IllegalStateException.
        if (target != null) {
            this.target = null;
            target.charge = null;
            target.mTvCount = null;
            target.mTvPrice = null;
            target.mRedMsg = null;
            // The listener is removed so the button no longer holds a reference to the activity
            // through it.
            this.btnRelease.setOnClickListener(null);
            this.btnRelease = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
