/*
 * ButterKnife binding that puts the tv_result view into ScanSuccessActivity.tvResult and makes
 * that same view call copyResult on a debounced click. unbind clears the field and the listener.
 * The same view serves as both the display field and the click target, so one lookup with one kept
 * reference covers both.
 */
package com.elvezo.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class ScanSuccessActivity_ViewBinding implements Unbinder {
    private ScanSuccessActivity target;
    private View copyResultView;

    @UiThread
    public ScanSuccessActivity_ViewBinding(ScanSuccessActivity scanSuccessActivity, View view) {
        this.target = scanSuccessActivity;
        // Throws with this description if tv_result is missing, naming both the field and the
        // method that need it.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_result, "field 'tvResult' and method 'copyResult'");
        scanSuccessActivity.tvResult = Utils.castView(findRequiredView, R.id.tv_result, "field 'tvResult'", TextView.class);
        this.copyResultView = findRequiredView;
        findRequiredView.setOnClickListener(new CopyResultClickListener(this, scanSuccessActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanSuccessActivity scanSuccessActivity = this.target;
        // Guards against a second unbind; target is set to null right after this check.
        if (scanSuccessActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        scanSuccessActivity.tvResult = null;
        // Detaching the listener stops it from holding the activity after unbinding.
        this.copyResultView.setOnClickListener(null);
        this.copyResultView = null;
    }
}
