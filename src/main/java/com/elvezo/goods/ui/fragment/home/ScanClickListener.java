/*
 * Butter Knife debouncing click listener for ShopFragment's scan view. Each accepted click is
 * passed to fragment.scan with the clicked view. The binding reference is stored but not read
 * here.
 */
package com.elvezo.goods.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanClickListener extends DebouncingOnClickListener {
    final ShopFragment_ViewBinding binding;
    final ShopFragment fragment;

    ScanClickListener(ShopFragment_ViewBinding shopFragment_ViewBinding, ShopFragment shopFragment) {
        this.binding = shopFragment_ViewBinding;
        this.fragment = shopFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.scan(view);
    }
}
