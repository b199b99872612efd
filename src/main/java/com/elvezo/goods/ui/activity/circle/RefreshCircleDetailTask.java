/*
 * Reloads the circle detail from comment page 1, then ends the pull-to-refresh animation once both
 * load calls return.
 */
package com.elvezo.goods.ui.activity.circle;

class RefreshCircleDetailTask implements Runnable {
    private final CircleDetailActivity activity;

    RefreshCircleDetailTask(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.commentPage = 1;
        activity.loadCircleDetail();
        activity.loadComments();
        activity.mRefreshLayout.finishRefresh();
    }
}
