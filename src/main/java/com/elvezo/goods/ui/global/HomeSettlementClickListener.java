/*
 * Debounced ButterKnife click binding on the home fragment that passes the clicked view to the
 * fragment's settlement method, ignoring taps repeated in quick succession.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSettlementClickListener extends DebouncingOnClickListener {

    final GlobalHomeFragmentV3_ViewBinding binding;

    final GlobalHomeFragmentV3 fragment;

    HomeSettlementClickListener(GlobalHomeFragmentV3_ViewBinding binding, GlobalHomeFragmentV3 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.settlement(view);
    }
}
