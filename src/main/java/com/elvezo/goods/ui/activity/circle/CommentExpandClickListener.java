/*
 * Loads the replies under one comment when its expand control is tapped. The request passes the
 * comment id and the detail activity's goodsPage as the page. CommentListLoadCallback then hides
 * the expand control and appends the replies to the comment's reply adapter.
 */
package com.elvezo.goods.ui.activity.circle;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.CommentListAdapter;
import com.elvezo.goods.ui.bean.CommentBean;

class CommentExpandClickListener implements View.OnClickListener {
    final CircleDetailActivity.CircleCommentsAdapter adapter;
    final CommentBean comment;
    final AppCompatTextView expandView;
    final CommentListAdapter listAdapter;

    CommentExpandClickListener(CircleDetailActivity.CircleCommentsAdapter adapter, CommentBean comment, AppCompatTextView expandView, CommentListAdapter listAdapter) {
        this.adapter = adapter;
        this.comment = comment;
        this.expandView = expandView;
        this.listAdapter = listAdapter;
    }

    @Override
    public void onClick(View v) {
        // Each tap sends a new request; nothing here stops a second tap before the first reply
        // arrives.
        ShopApi.getReplyList(comment.getId(),
                this.adapter.activity.goodsPage, new CommentListLoadCallback(this));
    }
}
