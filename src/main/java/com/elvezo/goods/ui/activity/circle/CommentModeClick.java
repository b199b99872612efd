/*
 * Switches the detail screen to main-comment mode by setting sharePage to 1, the counterpart of
 * the reply value 2.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

/**
 * 点击主评论事件
 */
class CommentModeClick implements View.OnClickListener {
    private final CircleDetailActivity activity;

    CommentModeClick(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.sharePage = 1;
    }
}
