/*
 * Blocks the running thread for 1.5 seconds, then sends handler message 1 to show the top-left
 * button. An interrupt skips it.
 */
package com.elvezo.goods.ui.activity.circle;

class DelayedShowRemindTask implements Runnable {
    private final CircleDetailActivity activity;

    DelayedShowRemindTask(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500);
            activity.handler.sendEmptyMessage(1);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
