/*
 * Relays a debounced tap on the promote screen to TaokerPromoteActivity.copyContent. Extending
 * DebouncingOnClickListener means a quick second tap is dropped instead of copying twice.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyContentClickListener extends DebouncingOnClickListener {
    final TaokerPromoteActivity_ViewBinding binding;
    final TaokerPromoteActivity activity;

    CopyContentClickListener(TaokerPromoteActivity_ViewBinding binding, TaokerPromoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.copyContent(view);
    }
}
