/*
 * Routes debounced view clicks from the ButterKnife binding to DividendItemFragment.onClick, so
 * the base class filters rapid repeat taps before they reach the fragment.
 */
package com.elvezo.goods.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DividendItemClickAction extends DebouncingOnClickListener {
    final DividendItemFragment_ViewBinding binding;
    final DividendItemFragment fragment;

    DividendItemClickAction(DividendItemFragment_ViewBinding binding, DividendItemFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
