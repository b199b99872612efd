/*
 * Relays a debounced tap on the home screen to TaokerHomeActivity.scrollTop. ButterKnife's
 * debouncing base drops a second tap that comes before clicks are re-enabled.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScrollTopClickListener extends DebouncingOnClickListener {
    final TaokerHomeActivity_ViewBinding binding;
    final TaokerHomeActivity activity;

    ScrollTopClickListener(TaokerHomeActivity_ViewBinding binding, TaokerHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.scrollTop(view);
    }
}
