/*
 * Debounced click handler on the release screen; once DebouncingOnClickListener filters out rapid
 * repeat taps, each accepted click calls the activity's bouns_layout method.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusLayoutClickListener extends DebouncingOnClickListener {
    final CircleReleaseActivity_ViewBinding binding;
    final CircleReleaseActivity activity;

    BonusLayoutClickListener(CircleReleaseActivity_ViewBinding binding, CircleReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p_clicked) {
        activity.bouns_layout();
    }
}
