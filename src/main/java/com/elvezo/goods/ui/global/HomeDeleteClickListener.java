/*
 * Debounced ButterKnife click binding on the home fragment that passes the clicked view to the
 * fragment's deleteGoods, so quick repeat taps don't fire it twice.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDeleteClickListener extends DebouncingOnClickListener {

    final GlobalHomeFragmentV3_ViewBinding binding;

    final GlobalHomeFragmentV3 fragment;

    HomeDeleteClickListener(GlobalHomeFragmentV3_ViewBinding binding, GlobalHomeFragmentV3 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.deleteGoods(view);
    }
}
