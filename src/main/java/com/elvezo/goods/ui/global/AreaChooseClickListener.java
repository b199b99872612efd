/*
 * Debounced ButterKnife click binding on the add-or-modify address screen that passes the clicked
 * view to the activity's chooseArea, ignoring taps that come in quick succession.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AreaChooseClickListener extends DebouncingOnClickListener {

    final GlobalAddOrModifyActivity_ViewBinding binding;

    final GlobalAddOrModifyActivity activity;

    AreaChooseClickListener(GlobalAddOrModifyActivity_ViewBinding binding, GlobalAddOrModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.chooseArea(view);
    }
}
