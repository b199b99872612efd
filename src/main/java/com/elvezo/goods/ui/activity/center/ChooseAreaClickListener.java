/*
 * Click handler for the area field that passes the clicked view to AddOrModifyActivity.chooseArea,
 * with the debouncing base class dropping rapid repeat clicks.
 */
package com.elvezo.goods.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAreaClickListener extends DebouncingOnClickListener {
    final AddOrModifyActivity_ViewBinding binding;
    final AddOrModifyActivity activity;

    ChooseAreaClickListener(AddOrModifyActivity_ViewBinding binding, AddOrModifyActivity activity) {this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.chooseArea(view);
    }
}
