/*
 * Dialog button handler that dismisses the dialog and then finishes the activity hosting the given
 * ErrorDialogFragment, so any button leaves the screen.
 */
package com.elvezo.goods.ui.activity.video;

import android.content.DialogInterface;

class ErrorDialogFinishListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment errorDialog;

    ErrorDialogFinishListener(ErrorDialogFragment errorDialog) {
        this.errorDialog = errorDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.errorDialog.getActivity().finish();
    }
}
