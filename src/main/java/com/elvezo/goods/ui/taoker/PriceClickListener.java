/*
 * Debounced click handler for the goods list screen. It casts the clicked view to
 * AppCompatTextView and hands it to the activity's salesPrice method.
 */
package com.elvezo.goods.ui.taoker;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class PriceClickListener extends DebouncingOnClickListener {
    final TaokerGoodsListActivity_ViewBinding binding;
    final TaokerGoodsListActivity activity;

    PriceClickListener(TaokerGoodsListActivity_ViewBinding binding, TaokerGoodsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The method and parameter names passed to castParam only label the error that is reported
        // if the view is not an AppCompatTextView.
        this.activity.salesPrice(Utils.castParam(view, "doClick", 0, "salesPrice", 0, AppCompatTextView.class));
    }
}
