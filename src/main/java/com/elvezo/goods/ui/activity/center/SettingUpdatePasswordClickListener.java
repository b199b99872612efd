/*
 * Sends each accepted click, after debouncing, to SettingActivity.onClick with the clicked view.
 * The listener keeps final references to the view binding and the activity.
 */
package com.elvezo.goods.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingUpdatePasswordClickListener extends DebouncingOnClickListener {

    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingUpdatePasswordClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
