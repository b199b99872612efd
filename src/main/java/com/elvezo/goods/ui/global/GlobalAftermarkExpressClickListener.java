/*
 * Click listener for the express choice view. The debouncing base class drops rapid repeat taps,
 * and each accepted tap passes its view to chooseExpress on the after-sales activity.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalAftermarkExpressClickListener extends DebouncingOnClickListener {

    final GlobalAftermarkActivity activity;
    final GlobalAftermarkActivity_ViewBinding binding;

    GlobalAftermarkExpressClickListener(GlobalAftermarkActivity_ViewBinding binding, GlobalAftermarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.chooseExpress(view);
    }
}
