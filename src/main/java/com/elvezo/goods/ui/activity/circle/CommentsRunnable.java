/*
 * Applies one page of comments to the detail screen's adapter: page 1 replaces the rows and later
 * pages append. An empty page marks loading finished, otherwise the next load-more is allowed, so
 * page 3 with no comments ends paging.
 */
package com.elvezo.goods.ui.activity.circle;

import java.util.List;

class CommentsRunnable implements Runnable {
    final CircleDetailActivity activity;
    final List comments;

    CommentsRunnable(CircleDetailActivity activity, List comments) {
        this.activity = activity;
        this.comments = comments;
    }

    @Override
    public void run() {
        if (activity.commentPage == 1) {
            activity.commentsAdapter.setNewData(comments);
        } else {
            activity.commentsAdapter.addData(comments);
        }
        if (comments.isEmpty()) {
            activity.commentsAdapter.loadMoreEnd();
        } else {
            activity.commentsAdapter.loadMoreComplete();
        }
    }
}
