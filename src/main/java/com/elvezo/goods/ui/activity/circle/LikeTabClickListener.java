package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.elvezo.goods.R;

/**
 * Switches the comment list to the like tab.
 */
class LikeTabClickListener implements View.OnClickListener {
    final CicleCommentListActivity activity;

    LikeTabClickListener(CicleCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tab value "like" is also passed to adapter.setType; onRefresh reloads from page 1.
        // Colors and underline are the mirror of CommentTabClickListener.
        activity.type = "like";
        activity.onRefresh();
        activity.comment.setTextColor(activity.getResources().getColor(R.color.color_333333));
        activity.like.setTextColor(activity.getResources().getColor(R.color.color_e3294d));
        activity.comment_line.setVisibility(View.GONE);
        activity.like_line.setVisibility(View.VISIBLE);
        activity.adapter.setType(activity.type);
    }
}
