/*
 * Reacts to two message codes for the circle detail screen. Code 0 hides the reminder view if it
 * is showing and then drops the activity's reference to it. Code 1 shows the top-left bar button.
 */
package com.elvezo.goods.ui.activity.circle;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CircleDetailHandler extends Handler {
    private final CircleDetailActivity activity;

    CircleDetailHandler(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            if (activity.tv_remind != null && activity.tv_remind.getVisibility() == View.VISIBLE)
                activity.tv_remind.setVisibility(View.GONE);
            // Because the field is nulled here, any later code-0 message finds nothing to hide.
            activity.tv_remind = null;
        } else if (msg.what == 1) {
            activity.leftTopBarButton.setVisibility(View.VISIBLE);
        }
    }
}
