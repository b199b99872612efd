/*
 * Base activity that, on creation, makes the status bar translucent in light status bar mode and
 * creates an error dialog fragment. Subclasses also get a helper that hides the soft keyboard.
 */
package com.elvezo.goods.ui.activity.video;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

public class TCBaseActivity extends AppCompatActivity {
    private ErrorDialogFragment errorDialog;

    public void hideKeyboard(IBinder token) {
        // A null window token is ignored. HIDE_NOT_ALWAYS keeps a keyboard that was force-shown.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);

        errorDialog = new ErrorDialogFragment();
    }
}
