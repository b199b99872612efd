/*
 * Handles the back control on the release screen. When isInputComplete reports true, a
 * confirmation alert is shown and ReleaseExitConfirmListener decides whether to leave. Otherwise
 * the activity goes back at once.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.bigkoo.alertview.AlertView;

class CircleReleaseBackClickListener implements View.OnClickListener {
    final CircleReleaseActivity activity;

    CircleReleaseBackClickListener(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isInputComplete()) {
            // The alert has "取消" as the cancel button and one other button, "确定"; only a press on
            // the latter leaves the screen.
            new AlertView("提示", "确定要放弃本次编辑？", "取消", new String[]{"确定"}
                    , null, activity, AlertView.Style.Alert, new ReleaseExitConfirmListener(this)).show();
        } else {
            activity.onBackPressed();
        }
    }
}
