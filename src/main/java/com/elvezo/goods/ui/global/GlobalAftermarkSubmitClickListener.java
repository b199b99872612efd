/*
 * Click listener for the after-sales submit view. The debouncing base class drops rapid repeat
 * taps, and each accepted tap calls submitApply on the activity without passing the view.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalAftermarkSubmitClickListener extends DebouncingOnClickListener {

    final GlobalAftermarkActivity activity;
    final GlobalAftermarkActivity_ViewBinding binding;

    GlobalAftermarkSubmitClickListener(GlobalAftermarkActivity_ViewBinding binding, GlobalAftermarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submitApply();
    }
}
