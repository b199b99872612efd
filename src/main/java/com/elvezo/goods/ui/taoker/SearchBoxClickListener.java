/*
 * Relays a debounced tap on the home screen's search box to TaokerHomeActivity.gotoSearch.
 * GotoSearchClickListener calls the same method, so the box itself acts as a button.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBoxClickListener extends DebouncingOnClickListener {
    final TaokerHomeActivity_ViewBinding binding;
    final TaokerHomeActivity activity;

    SearchBoxClickListener(TaokerHomeActivity_ViewBinding binding, TaokerHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.gotoSearch(view);
    }
}
