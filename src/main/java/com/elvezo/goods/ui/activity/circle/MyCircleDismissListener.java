/*
 * Restores the activity window alpha to 1, full opacity, whenever the popup closes.
 */
package com.elvezo.goods.ui.activity.circle;

import android.widget.PopupWindow;

class MyCircleDismissListener implements PopupWindow.OnDismissListener {
    final MyCircleActivity activity;

    MyCircleDismissListener(MyCircleActivity activity) {this.activity = activity;}

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
