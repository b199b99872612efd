/*
 * Dismisses the more-groups dialog when the view it is attached to is clicked.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

class FightGroupMoreCloseClickListener implements View.OnClickListener {
    final FightGroupMoreDialog dialog;

    FightGroupMoreCloseClickListener(FightGroupMoreDialog fightGroupMoreDialog) {
        dialog = fightGroupMoreDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
