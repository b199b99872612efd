// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/** A frame holding one QMUITopBar; the bar's methods are reached through the frame. */
public class QMUITopBarLayout extends FrameLayout {
    private final QMUITopBar mTopBar;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTopBar = new QMUITopBar(context, null);
        addView(mTopBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView setTitle(String title) {
        return mTopBar.setTitle(title);
    }

    public QMUIAlphaImageButton addLeftImageButton(int drawableResId, int viewId) {
        return mTopBar.addLeftImageButton(drawableResId, viewId);
    }

    public Button addLeftTextButton(String text, int viewId) {
        return mTopBar.addLeftTextButton(text, viewId);
    }

    public Button addRightTextButton(String text, int viewId) {
        return mTopBar.addRightTextButton(text, viewId);
    }
}
