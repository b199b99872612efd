// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class QMUIAppBarLayout extends AppBarLayout {

    public QMUIAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
