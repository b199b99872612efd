/*
 * Sends a debounced click on the third home tab button to radioButton3 on the home activity. The
 * clicked view itself is not used.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeRadioButtonThreeClickListener extends DebouncingOnClickListener {
    final GlobalHomeActvity_ViewBinding binding;
    final GlobalHomeActvity activity;

    HomeRadioButtonThreeClickListener(GlobalHomeActvity_ViewBinding globalHomeActvity_ViewBinding, GlobalHomeActvity globalHomeActvity) {
        binding = globalHomeActvity_ViewBinding;
        activity = globalHomeActvity;
    }

    @Override
    public void doClick(View view) {
        activity.radioButton3();
    }
}
