/*
 * Butter Knife debouncing click listener for ShopFragment's shopping-cart view. Each accepted
 * click is forwarded to fragment.shoppingCart with the clicked view. The binding field is kept but
 * not read.
 */
package com.elvezo.goods.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartClickListener extends DebouncingOnClickListener {
    final ShopFragment_ViewBinding binding;
    final ShopFragment fragment;

    ShoppingCartClickListener(ShopFragment_ViewBinding shopFragment_ViewBinding, ShopFragment shopFragment) {
        this.binding = shopFragment_ViewBinding;
        this.fragment = shopFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.shoppingCart(view);
    }
}
