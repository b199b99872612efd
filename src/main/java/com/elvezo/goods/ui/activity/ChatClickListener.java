/*
 * Debounced click listener that forwards each accepted click to the user detail activity's chating
 * method. It stores the binding reference alongside the activity, but doClick reads only the
 * activity.
 */
package com.elvezo.goods.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatClickListener extends DebouncingOnClickListener {
    final UserDetailActivity_ViewBinding binding;
    final UserDetailActivity activity;

    ChatClickListener(UserDetailActivity_ViewBinding userDetailActivity_ViewBinding, UserDetailActivity userDetailActivity) {
        this.binding = userDetailActivity_ViewBinding;
        this.activity = userDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.chating();
    }
}
