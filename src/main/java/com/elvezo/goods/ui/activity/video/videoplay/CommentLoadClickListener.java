/*
 * Requests one page of replies when its view is clicked, using the comment id and page number held
 * by the player activity. The response goes to CommentListResponseCallback, which uses the empty
 * view and reply adapter stored here.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.VideoCommentListAdapter;

class CommentLoadClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.VideoCommentsAdapter adapter;
    final AppCompatTextView emptyView;
    final VideoCommentListAdapter commentAdapter;

    CommentLoadClickListener(TCVodPlayerActivity.VideoCommentsAdapter videoCommentsAdapter, AppCompatTextView appCompatTextView, VideoCommentListAdapter videoCommentListAdapter) {
        this.adapter = videoCommentsAdapter;
        this.emptyView = appCompatTextView;
        this.commentAdapter = videoCommentListAdapter;
    }

    @Override
    public void onClick(View view) {
        // replyPage is only read here, so repeated clicks send the same page unless the activity
        // changes it elsewhere.
        ShopApi.getReplyList(this.adapter.activity.replyCommentId, this.adapter.activity.replyPage, new CommentListResponseCallback(this));
    }
}
