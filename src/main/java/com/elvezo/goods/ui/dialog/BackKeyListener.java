/*
 * Key listener for UpdataDialogV2 that consumes the back key (code 4, KeyEvent.KEYCODE_BACK), so
 * back presses do not close the dialog it is attached to.
 */
package com.elvezo.goods.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements android.content.DialogInterface.OnKeyListener {

  final UpdataDialogV2 dialog;

  BackKeyListener(UpdataDialogV2 updataDialogV2) {
    super();
    dialog = updataDialogV2;
  }

  @Override
  public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
    if (i == 4)
      return true;
    return false;
  }
}
