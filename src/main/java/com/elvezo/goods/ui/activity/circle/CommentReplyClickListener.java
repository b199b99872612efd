/*
 * Starts a reply to a second-level reply in the circle detail screen. It checks that the reply is
 * not the user's own, then focuses the comment input and forces the keyboard open. The hint is set
 * to name the reply's author. sharePage, commentTotal and goodsTotal on the activity are set for
 * the next send, which CircleEditorActionListener makes.
 */
package com.elvezo.goods.ui.activity.circle;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.bean.CommentBean;

class CommentReplyClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CircleDetailActivity.CircleCommentsAdapter adapter;

    CommentReplyClickListener(CircleDetailActivity.CircleCommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //二级回复列表
        CommentBean.ReplyBean replyBean = (CommentBean.ReplyBean) adapter.getData().get(position);
        // Only taps on the reply's text start a reply; other child views are ignored.
        if (view.getId() == R.id.tv_content) {
            // AppConfig.userId is compared with the sender id as text, so a reply whose sender is
            // the current user only shows the toast.
            if (!AppConfig.userId.equals(String.valueOf(replyBean.getFormuserid()))) {
                this.adapter.activity.et_msg.setFocusable(true);
                this.adapter.activity.et_msg.setFocusableInTouchMode(true);
                this.adapter.activity.et_msg.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) this.adapter.activity.et_msg.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                this.adapter.activity.et_msg.setHint("回复" + replyBean.getFormusernickname() + "：");
                // These fields stay set after this tap, and the next send from the input uses
                // them. For example, sharePage 3 goes with this reply's comment id and reply id.
                this.adapter.activity.commentTotal = replyBean.getCommentid();
                this.adapter.activity.goodsTotal = replyBean.getReplyid();
                this.adapter.activity.sharePage = 3;
            } else {
                ToastUtils.showShort("自己不能回复自己哦");
            }
        }
    }
}
