/*
 * Debounced click handler for the comment list screen: DebouncingOnClickListener drops rapid
 * repeat taps, and each accepted click calls the activity's back method.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final CicleCommentListActivity_ViewBinding binding;
    final CicleCommentListActivity activity;

    BackClickListener(CicleCommentListActivity_ViewBinding binding, CicleCommentListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p_clicked) {
        activity.back();
    }
}
