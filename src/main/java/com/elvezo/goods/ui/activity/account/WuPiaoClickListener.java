/*
 * Debounced click handler on the account screen: each accepted tap calls
 * MyAccountActivity.WuPiao(), and the base class drops taps that follow too quickly.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WuPiaoClickListener extends DebouncingOnClickListener {
    final MyAccountActivity_ViewBinding binding;
    final MyAccountActivity activity;

    WuPiaoClickListener(MyAccountActivity_ViewBinding binding, MyAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.WuPiao();
    }
}
