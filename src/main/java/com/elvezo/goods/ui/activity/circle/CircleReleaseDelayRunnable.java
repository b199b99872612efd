/*
 * Waits five seconds and then sends an empty message with what set to 0 to CircleReleaseActivity's
 * static handler.
 */
package com.elvezo.goods.ui.activity.circle;

class CircleReleaseDelayRunnable implements Runnable {
    final CircleReleaseActivity activity;

    CircleReleaseDelayRunnable(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // This sleep blocks the thread running it, so running this on the main thread would
            // freeze the UI for five seconds.
            Thread.sleep(5000);
            CircleReleaseActivity.handler.sendEmptyMessage(0);
        } catch (InterruptedException e1) {
            // If the thread is interrupted while sleeping, no message is sent.
            e1.printStackTrace();
        }
    }
}
