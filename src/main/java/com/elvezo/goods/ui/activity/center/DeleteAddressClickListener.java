/*
 * Click handler for the delete control that passes the clicked view to
 * AddOrModifyActivity.deleteAddress. The binding reference is stored alongside the activity.
 */
package com.elvezo.goods.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAddressClickListener extends DebouncingOnClickListener {
    final AddOrModifyActivity_ViewBinding binding;
    final AddOrModifyActivity activity;

    DeleteAddressClickListener(AddOrModifyActivity_ViewBinding binding, AddOrModifyActivity activity) {this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        activity.deleteAddress(view);
    }
}
