/*
 * Key listener for a dialog that returns true for key code 4, so the dialog never acts on that
 * key, and returns false for every other key so those are handled normally.
 */
package com.elvezo.goods.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    final VideoWorkProgressFragment fragment;

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == 4;
    }

    BackKeyDismissListener(VideoWorkProgressFragment videoworkprogressfragment) {
        super();
        fragment = videoworkprogressfragment;
    }
}
