/*
 * Forwards a debounced click to GoodsEnoughsDialog.confirm with the clicked view; the base class
 * ignores repeat clicks that arrive before its posted re-enable runs.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsEnoughsConfirmClickListener extends DebouncingOnClickListener {
    final GoodsEnoughsDialog_ViewBinding binding;
    final GoodsEnoughsDialog dialog;

    GoodsEnoughsConfirmClickListener(GoodsEnoughsDialog_ViewBinding viewbinding, GoodsEnoughsDialog reduceJoinDialog) {
        binding = viewbinding;
        dialog = reduceJoinDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.confirm(view);
    }
}
