/*
 * Forwards a debounced click to GoodsGiftsDialog.confirm with the clicked view; the base class
 * ignores repeat clicks that arrive before its posted re-enable runs.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsGiftsConfirmClickListener extends DebouncingOnClickListener {
    final GoodsGiftsDialog_ViewBinding binding;
    final GoodsGiftsDialog dialog;

    GoodsGiftsConfirmClickListener(GoodsGiftsDialog_ViewBinding viewbinding, GoodsGiftsDialog giftJoinDialog) {
        binding = viewbinding;
        dialog = giftJoinDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.confirm(view);
    }
}
