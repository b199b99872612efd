/*
 * Handles the back button of the video release screen: when the activity reports entered input, it
 * asks for confirmation in an AlertView whose choice ExitDialogListener handles; otherwise it
 * leaves at once.
 */
package com.elvezo.goods.ui.activity.video;

import android.view.View;

import com.bigkoo.alertview.AlertView;

class BackClickListener implements View.OnClickListener {
    final VideoReleaseActivity activity;

    BackClickListener(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    public void onClick(View view) {
        if (this.activity.isInputFilled()) {
            new AlertView("提示", "确定要放弃本次编辑？", "取消", new String[]{"确定"}, (String[]) null, this.activity, AlertView.Style.Alert, new ExitDialogListener(this)).show();
        } else {
            this.activity.onBackPressed();
        }
    }
}
