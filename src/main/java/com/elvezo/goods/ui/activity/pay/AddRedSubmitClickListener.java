/*
 * Forwards taps on the red-packet submit button to AddRedActivity.post(). The ButterKnife
 * debouncing base ignores repeat taps until the first one has been handled.
 */
package com.elvezo.goods.ui.activity.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddRedSubmitClickListener extends DebouncingOnClickListener {
    final AddRedActivity_ViewBinding binding;
    final AddRedActivity activity;

    AddRedSubmitClickListener(AddRedActivity_ViewBinding binding, AddRedActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.post();
    }
}
