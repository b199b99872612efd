/*
 * Forwards a debounced click to GoodsEdareasDialog.confirm with the clicked view; the base class
 * ignores repeat clicks that arrive before its posted re-enable runs.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsEdareasConfirmClickListener extends DebouncingOnClickListener {
    final GoodsEdareasDialog_ViewBinding binding;
    final GoodsEdareasDialog dialog;

    GoodsEdareasConfirmClickListener(GoodsEdareasDialog_ViewBinding viewbinding, GoodsEdareasDialog dialog2) {
        binding = viewbinding;
        dialog = dialog2;
    }

    @Override
    public void doClick(View view) {
        dialog.confirm(view);
    }
}
