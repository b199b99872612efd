/*
 * Wires BindReferrerDialog to its inflated layout. The constructor looks up the phone field and
 * attaches listeners that call submit and close. unbind later detaches those listeners and clears
 * every reference, so the dialog and views can be released.
 */
package com.elvezo.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class BindReferrerDialog_ViewBinding implements Unbinder {
    private BindReferrerDialog target;

    private View submitView;
    private View closeView;

    @UiThread
    public BindReferrerDialog_ViewBinding(BindReferrerDialog target, View source) {
        this.target = target;

        // If the layout has no such view, or the view is of another type, the lookup fails and the
        // error carries the quoted description.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", AppCompatEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new BindReferrerSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new BindReferrerCloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BindReferrerDialog target = this.target;
        // Each binding can be cleared only once. target is nulled right after this check, so a
        // second unbind call throws here and never reaches the already-null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneNumber = null;

        submitView.setOnClickListener(null);
        submitView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
