/*
 * Calls MyCircleActivity.loadData, which adds its own 200 ms delay.
 */
package com.elvezo.goods.ui.activity.circle;

/**
 * 下拉事件回调
 */
class ReloadCircleTask implements Runnable {
    private final MyCircleActivity activity;
    ReloadCircleTask(MyCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadData();
    }
}
