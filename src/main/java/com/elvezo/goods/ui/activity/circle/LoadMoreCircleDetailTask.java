/*
 * Loads the next comment page: commentPage is incremented first, then the detail and the comments
 * are both reloaded.
 */
package com.elvezo.goods.ui.activity.circle;

class LoadMoreCircleDetailTask implements Runnable {
    private final CircleDetailActivity activity;

    LoadMoreCircleDetailTask(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ++activity.commentPage;
        activity.loadCircleDetail();
        activity.loadComments();
    }
}
