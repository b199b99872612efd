/*
 * Blocks the running thread for 8 seconds, then sends handler message 0 to hide the reminder. An
 * interrupt skips the message.
 */
package com.elvezo.goods.ui.activity.circle;

class DelayedHideRemindTask implements Runnable {
    private final CircleDetailActivity activity;

    DelayedHideRemindTask(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(8000);
            activity.handler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
