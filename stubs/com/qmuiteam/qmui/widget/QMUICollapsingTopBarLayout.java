// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A frame inside an app bar whose title is shown by the QMUITopBar it holds. */
public class QMUICollapsingTopBarLayout extends FrameLayout {

    public QMUICollapsingTopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof QMUITopBar) {
                ((QMUITopBar) child).setTitle(title);
            }
        }
    }
}
