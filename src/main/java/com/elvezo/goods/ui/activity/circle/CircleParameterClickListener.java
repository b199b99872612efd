/*
 * Debounced ButterKnife click handler that calls the detail activity's parameter method; binding
 * holds the view binding that created it.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CircleParameterClickListener extends DebouncingOnClickListener {
    final CircleDetailActivity_ViewBinding binding;
    final CircleDetailActivity activity;

    CircleParameterClickListener(CircleDetailActivity_ViewBinding binding, CircleDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.parameter();
    }
}
