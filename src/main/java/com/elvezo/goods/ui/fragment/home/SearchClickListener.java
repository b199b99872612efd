/*
 * Butter Knife debouncing click listener for ShopFragment's search view. Each accepted click is
 * forwarded to fragment.search with the clicked view. The binding is stored but unused here.
 */
package com.elvezo.goods.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final ShopFragment_ViewBinding binding;
    final ShopFragment fragment;

    SearchClickListener(ShopFragment_ViewBinding shopFragment_ViewBinding, ShopFragment shopFragment) {
        this.binding = shopFragment_ViewBinding;
        this.fragment = shopFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.search(view);
    }
}
