/*
 * Sends a debounced click on the first home tab button to radioButton1 on the home activity. The
 * clicked view itself is not used.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeRadioButtonOneClickListener extends DebouncingOnClickListener {
    final GlobalHomeActvity_ViewBinding binding;
    final GlobalHomeActvity activity;

    HomeRadioButtonOneClickListener(GlobalHomeActvity_ViewBinding globalHomeActvity_ViewBinding, GlobalHomeActvity globalHomeActvity) {
        binding = globalHomeActvity_ViewBinding;
        activity = globalHomeActvity;
    }

    @Override
    public void doClick(View view) {
        activity.radioButton1();
    }
}
