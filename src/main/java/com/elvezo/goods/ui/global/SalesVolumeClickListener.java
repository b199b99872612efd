/*
 * Forwards a click on the sales sort control to the goods list activity. Before passing it on,
 * doClick casts the clicked view to a TextView.
 */
package com.elvezo.goods.ui.global;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class SalesVolumeClickListener extends DebouncingOnClickListener {
    final GlobalGoodsListActivity_ViewBinding binding;
    final GlobalGoodsListActivity activity;

    SalesVolumeClickListener(GlobalGoodsListActivity_ViewBinding globalGoodsListActivity_ViewBinding, GlobalGoodsListActivity globalGoodsListActivity) {
        binding = globalGoodsListActivity_ViewBinding;
        activity = globalGoodsListActivity;
    }

    @Override
    public void doClick(View view) {
        // castParam fails with an error naming doClick and salesVolume if the bound view is not a
        // TextView.
        activity.salesVolume(Utils.castParam(view, "doClick", 0, "salesVolume", 0, TextView.class));
    }
}
