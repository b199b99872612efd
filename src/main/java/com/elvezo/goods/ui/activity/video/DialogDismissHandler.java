/*
 * Closes the release activity's static loading dialog when message 0 arrives and the dialog is
 * showing.
 */
package com.elvezo.goods.ui.activity.video;

import android.os.Handler;
import android.os.Message;

final class DialogDismissHandler extends Handler {
    DialogDismissHandler() {
    }

    public void handleMessage(Message message) {
        if (message.what == 0 && VideoReleaseActivity.loadingDialog != null && VideoReleaseActivity.loadingDialog.isShowing()) {
            VideoReleaseActivity.loadingDialog.dismiss();
        }
        // The reference is cleared for every message, even when nothing was dismissed, so a later
        // message never touches the old dialog.
        VideoReleaseActivity.loadingDialog = null;
    }
}
