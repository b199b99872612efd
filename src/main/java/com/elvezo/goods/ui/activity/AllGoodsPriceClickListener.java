/*
 * Routes clicks on its view into AllGoodsActivity.onClick. The activity is fixed at construction,
 * and the debouncing base class decides which taps reach doClick, so a burst of taps yields one
 * call.
 */
package com.elvezo.goods.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllGoodsPriceClickListener extends DebouncingOnClickListener {

    /** @noinspection FieldCanBeLocal*/
    final AllGoodsActivity_ViewBinding binding;

    /** @noinspection FieldCanBeLocal*/
    final AllGoodsActivity activity;

    AllGoodsPriceClickListener(final AllGoodsActivity_ViewBinding binding,final AllGoodsActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
