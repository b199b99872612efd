/*
 * Debounced ButterKnife click binding on the refund screen that passes the clicked view to the
 * activity's submitApply, ignoring rapidly repeated taps.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundSubmitClickListener extends DebouncingOnClickListener {

    final GlobalRefundActivity_ViewBinding binding;

    final GlobalRefundActivity activity;

    RefundSubmitClickListener(GlobalRefundActivity_ViewBinding binding, GlobalRefundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.submitApply(view);
    }
}
