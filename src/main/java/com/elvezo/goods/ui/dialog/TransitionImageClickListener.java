/*
 * Forwards clicks to GoodsSpecDialog.transitionImage. As a debouncing listener, it ignores a rapid
 * second tap until it re-enables on the next main-thread pass.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransitionImageClickListener extends DebouncingOnClickListener {
    final GoodsSpecDialog_ViewBinding binding;
    final GoodsSpecDialog dialog;

    TransitionImageClickListener(GoodsSpecDialog_ViewBinding binding, GoodsSpecDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.transitionImage(v);
    }
}
