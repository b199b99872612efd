// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.arch;

import android.support.v7.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    /** Whether the content goes under a translucent status bar; subclasses say yes. */
    protected boolean translucentFull() {
        return false;
    }
}
