/*
 * Dismisses the group-buy dialog, reached through the load listener that installed this handler on
 * the dialog's close button.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

class FightGroupCloseClickListener implements View.OnClickListener {
    final FightGroupLoadResultListener owner;

    FightGroupCloseClickListener(FightGroupLoadResultListener resultListener) {
        owner = resultListener;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
