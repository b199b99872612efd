/*
 * Forwards a click on the price sort control to the goods list activity. Before passing it on,
 * doClick casts the clicked view to a TextView.
 */
package com.elvezo.goods.ui.global;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class PriceVolumeClickListener extends DebouncingOnClickListener {
    final GlobalGoodsListActivity_ViewBinding binding;
    final GlobalGoodsListActivity activity;

    PriceVolumeClickListener(GlobalGoodsListActivity_ViewBinding globalGoodsListActivity_ViewBinding, GlobalGoodsListActivity globalGoodsListActivity) {
        binding = globalGoodsListActivity_ViewBinding;
        activity = globalGoodsListActivity;
    }

    @Override
    public void doClick(View view) {
        // castParam fails with an error naming doClick and priceVolume if the bound view is not a
        // TextView.
        activity.priceVolume(Utils.castParam(view, "doClick", 0, "priceVolume", 0, TextView.class));
    }
}
