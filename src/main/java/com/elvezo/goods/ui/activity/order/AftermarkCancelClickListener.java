/*
 * Forwards a click on the cancel control to AftermarkActivity.cancelAfter with the clicked view.
 * DebouncingOnClickListener ignores clicks that arrive before its debounce resets, so a double tap
 * triggers one cancel.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AftermarkCancelClickListener extends DebouncingOnClickListener {
    final AftermarkActivity_ViewBinding binding;
    final AftermarkActivity activity;

    AftermarkCancelClickListener(final AftermarkActivity_ViewBinding binding, final AftermarkActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(final View view) {
        // The view is passed through so cancelAfter can tell which control fired.
        activity.cancelAfter(view);
    }
}
