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
        // The tab value "comment" is also passed to selectTab and adapter.setTab. Colors and
        // underline are the mirror of LikeTabClickListener.
        activity.tab = "comment";
        activity.selectTab(activity.tab);
        activity.comment.setTextColor(activity.getResources().getColor(R.color.color_e3294d));
        activity.like.setTextColor(activity.getResources().getColor(R.color.color_333333));
        activity.comment_line.setVisibility(View.VISIBLE);
        activity.like_line.setVisibility(View.GONE);
        activity.adapter.setTab(activity.tab);
    }
}
