/*
 * Closes the activity's tipDialog; RewardResponseCallback posts this task to run 800 ms after it
 * shows the reward success tip.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

class DismissDialogTask implements Runnable {
    final RewardResponseCallback callback;

    DismissDialogTask(RewardResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.rewardClickListener.host.activity.tipDialog.dismiss();
    }
}
