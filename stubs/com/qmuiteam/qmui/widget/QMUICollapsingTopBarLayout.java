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

    private String title = "";
    private Integer titleColor;

    /** The title colour of the top bar it holds. */
    public void setCollapsedTitleTextColor(int color) {
        titleColor = color;
        setTitle(title);
    }

    public void setTitle(String title) {
        this.title = title;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof QMUITopBar) {
                android.widget.TextView titleView = ((QMUITopBar) child).setTitle(title);
                if (titleColor != null) {
                    titleView.setTextColor(titleColor);
                }
            }
        }
    }
}
