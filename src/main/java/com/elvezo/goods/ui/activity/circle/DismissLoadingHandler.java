/*
 * Handler that closes CircleReleaseActivity's static loading dialog. Only message code 0 dismisses
 * a dialog that is showing, but every message clears the static reference.
 */
package com.elvezo.goods.ui.activity.circle;

import android.os.Handler;
import android.os.Message;

final class DismissLoadingHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && CircleReleaseActivity.loadingDialog != null
                && CircleReleaseActivity.loadingDialog.isShowing()) {
            CircleReleaseActivity.loadingDialog.dismiss();
        }
        CircleReleaseActivity.loadingDialog = null;
    }
}
