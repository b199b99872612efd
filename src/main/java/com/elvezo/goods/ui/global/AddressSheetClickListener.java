package com.elvezo.goods.ui.global;

import android.view.View;

/**
 * Sheet click that only dismisses the bottom sheet, with no permission check.
 */
class AddressSheetClickListener implements View.OnClickListener {

    final GlobalAddOrModifyActivity activity;

    AddressSheetClickListener(GlobalAddOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.bottomSheetLayout.dismissSheet();
    }
}
