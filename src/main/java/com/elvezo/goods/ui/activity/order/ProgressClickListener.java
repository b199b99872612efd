/*
 * Click listener made by OrderDetailsActivity_ViewBinding that forwards a tap to the activity's
 * canalProgress with the clicked view. Butter Knife's debouncing drops repeat clicks that arrive
 * before the next frame.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProgressClickListener extends DebouncingOnClickListener {
    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity orderActivity;

    ProgressClickListener(OrderDetailsActivity_ViewBinding aThis, OrderDetailsActivity target) {
        this.binding = aThis;
        this.orderActivity = target;
    }

    @Override
    public void doClick(View view) {
        orderActivity.canalProgress(view);
    }
}
