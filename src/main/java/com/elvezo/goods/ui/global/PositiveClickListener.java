/*
 * Debounced ButterKnife click binding on the add-or-modify address screen that calls the
 * activity's choose_positive with no arguments, dropping taps that repeat too fast.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PositiveClickListener extends DebouncingOnClickListener {

    final GlobalAddOrModifyActivity_ViewBinding binding;

    final GlobalAddOrModifyActivity activity;

    PositiveClickListener(GlobalAddOrModifyActivity_ViewBinding binding, GlobalAddOrModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.choose_positive();
    }
}
