/*
 * Relays a debounced back tap on the home screen to TaokerHomeActivity.backLogo, the same handler
 * BackLogoClickListener calls. ButterKnife's debouncing base class drops a repeat tap that arrives
 * before clicks are re-enabled.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final TaokerHomeActivity_ViewBinding binding;
    final TaokerHomeActivity activity;

    BackButtonClickListener(TaokerHomeActivity_ViewBinding binding, TaokerHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.backLogo(view);
    }
}
