/*
 * Turns a tap on a reply's content text into a reply to that reply. It focuses the activity's
 * comment input, opens the soft keyboard, sets a hint naming the reply's author and stores the ids
 * the next send uses. Taps on other child views are ignored, and a reply written by the logged-in
 * user gets a toast instead.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.bean.CommentBean;

class CommentReplyClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TCVodPlayerActivity.VideoCommentsAdapter adapter;

    CommentReplyClickListener(TCVodPlayerActivity.VideoCommentsAdapter videoCommentsAdapter) {
        this.adapter = videoCommentsAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The item is read before the id check, so position i must be valid in the adapter data
        // even for taps that are then ignored.
        CommentBean.ReplyBean replyBean = (CommentBean.ReplyBean) baseQuickAdapter.getData().get(i);
        if (view.getId() != R.id.tv_content) {
            return;
        }
        // Users may not reply to their own replies
        if (!AppConfig.userId.equals(String.valueOf(replyBean.getFormuserid()))) {
            // The focusable flags are set first because requestFocus does nothing on a view that
            // cannot take focus.
            this.adapter.activity.commentInput.setFocusable(true);
            this.adapter.activity.commentInput.setFocusableInTouchMode(true);
            this.adapter.activity.commentInput.requestFocus();
            ((InputMethodManager) this.adapter.activity.commentInput.getContext().getSystemService("input_method")).toggleSoftInput(2, 2);
            this.adapter.activity.commentInput.setHint("回复" + replyBean.getFormusernickname() + "：");
            // Comment id, reply id and commentType 3 together mark the next send as a reply to
            // this reply.
            this.adapter.commentId = replyBean.getCommentid();
            this.adapter.replyId = replyBean.getReplyid();
            this.adapter.activity.commentType = 3;
            return;
        }
        ToastUtils.showShort("自己不能回复自己哦");
    }
}
