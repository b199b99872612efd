/*
 * Relays a debounced tap on the promote screen to TaokerPromoteActivity.shareWX. The debouncing
 * base class keeps a fast double tap from starting the share twice.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWXClickListener extends DebouncingOnClickListener {
    final TaokerPromoteActivity_ViewBinding binding;
    final TaokerPromoteActivity activity;

    ShareWXClickListener(TaokerPromoteActivity_ViewBinding binding, TaokerPromoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.shareWX(view);
    }
}
