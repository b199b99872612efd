/*
 * Closes the avatar screen's bottom sheet on any click, with no other action and no permission
 * check.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

class BottomSheetClickListener implements View.OnClickListener {
    final UserAvatarActivity activity;

    BottomSheetClickListener(UserAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomSheetLayout.dismissSheet();
    }
}
