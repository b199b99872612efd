/*
 * Click listener for the after-sales update view. The debouncing base class drops rapid repeat
 * taps, and each accepted tap passes its view to updataAfter on the activity.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalAftermarkUpdateClickListener extends DebouncingOnClickListener {

    final GlobalAftermarkActivity activity;
    final GlobalAftermarkActivity_ViewBinding binding;

    GlobalAftermarkUpdateClickListener(GlobalAftermarkActivity_ViewBinding binding, GlobalAftermarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.updataAfter(view);
    }
}
