/*
 * Debounced ButterKnife click binding on the refund screen that passes the clicked view to the
 * activity's selectMode, ignoring rapidly repeated taps.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundModeClickListener extends DebouncingOnClickListener {

    final GlobalRefundActivity_ViewBinding binding;

    final GlobalRefundActivity activity;

    RefundModeClickListener(GlobalRefundActivity_ViewBinding binding, GlobalRefundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.selectMode(view);
    }
}
