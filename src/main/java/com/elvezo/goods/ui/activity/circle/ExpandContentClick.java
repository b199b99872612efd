/*
 * Toggles the circle's body text between full length and three lines, with hasMore as the expanded
 * flag and the label kept in step.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

class ExpandContentClick implements View.OnClickListener {
    final CircleDetailActivity activity;

    ExpandContentClick(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // hasMore false means the text is collapsed, so this tap expands it.
        if (!activity.hasMore) {
            activity.tv_more.setText("收起");
            activity.mTvContent.setMaxLines(Integer.MAX_VALUE);
            activity.hasMore = true;
        } else {
            activity.tv_more.setText("显示全文");
            activity.mTvContent.setMaxLines(3);
            activity.hasMore = false;
        }
    }
}
