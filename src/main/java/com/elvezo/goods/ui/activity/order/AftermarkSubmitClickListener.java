/*
 * Forwards a click on the submit control to AftermarkActivity.submitApply.
 * DebouncingOnClickListener ignores clicks that arrive before its debounce resets, so a double tap
 * submits once.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AftermarkSubmitClickListener extends DebouncingOnClickListener {
    final AftermarkActivity_ViewBinding binding;
    final AftermarkActivity activity;

    AftermarkSubmitClickListener(final AftermarkActivity_ViewBinding binding, final AftermarkActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(final View view) {
        // submitApply takes no arguments, so the clicked view is dropped here.
        activity.submitApply();
    }
}
