/*
 * Waits five seconds, then sends message 0 to the activity's static uiHandler;
 * DialogDismissHandler treats that code as a dismiss request.
 */
package com.elvezo.goods.ui.activity.video;

class DelayDismissRunnable implements Runnable {
    final VideoReleaseActivity activity;

    DelayDismissRunnable(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // The sleep blocks whichever thread runs this.
            Thread.sleep(5000);
            VideoReleaseActivity.uiHandler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
