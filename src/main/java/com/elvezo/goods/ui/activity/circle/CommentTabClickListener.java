package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.elvezo.goods.R;

/**
 * Switches the comment list to the comment tab.
 */
class CommentTabClickListener implements View.OnClickListener {
    final CicleCommentListActivity activity;

    CommentTabClickListener(CicleCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tab value "comment" is also passed to adapter.setType; onRefresh reloads from page 1.
        // Colors and underline are the mirror of LikeTabClickListener.
        activity.type = "comment";
        activity.onRefresh();
        activity.comment.setTextColor(activity.getResources().getColor(R.color.color_e3294d));
        activity.like.setTextColor(activity.getResources().getColor(R.color.color_333333));
        activity.comment_line.setVisibility(View.VISIBLE);
        activity.like_line.setVisibility(View.GONE);
        activity.adapter.setType(activity.type);
    }
}
