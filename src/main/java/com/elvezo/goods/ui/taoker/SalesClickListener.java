/*
 * Debounced click handler for the goods list screen. It casts the clicked view to
 * AppCompatTextView and hands it to the activity's salesSales method.
 */
package com.elvezo.goods.ui.taoker;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class SalesClickListener extends DebouncingOnClickListener {
    final TaokerGoodsListActivity_ViewBinding binding;
    final TaokerGoodsListActivity activity;

    SalesClickListener(TaokerGoodsListActivity_ViewBinding binding, TaokerGoodsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The name arguments only label the error that castParam reports when the view is not an
        // AppCompatTextView.
        this.activity.salesSales(Utils.castParam(view, "doClick", 0, "salesSales", 0, AppCompatTextView.class));
    }
}
