/*
 * Relays a debounced tap on the home screen to TaokerHomeActivity.gotoSearch.
 * SearchBoxClickListener calls the same method, so either control opens search in the same way.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GotoSearchClickListener extends DebouncingOnClickListener {
    final TaokerHomeActivity_ViewBinding binding;
    final TaokerHomeActivity activity;

    GotoSearchClickListener(TaokerHomeActivity_ViewBinding binding, TaokerHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.gotoSearch(view);
    }
}
