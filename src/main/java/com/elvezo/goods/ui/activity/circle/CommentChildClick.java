/*
 * Turns a tap on a comment's content view into a reply to that comment. It focuses the message
 * input, forces the soft keyboard open and sets a reply hint. It also records on the activity
 * which comment is being answered.
 */
package com.elvezo.goods.ui.activity.circle;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.CommentBean;

/**
 * 点击主评论事件
 */
class CommentChildClick implements BaseQuickAdapter.OnItemChildClickListener {
    final CircleDetailActivity activity;

    CommentChildClick(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, which holds CommentBean items.
        CommentBean bean = (CommentBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.content:
                // The focus flags are set before requestFocus so the input can take focus even if
                // it was made unfocusable.
                activity.et_msg.setFocusable(true);
                activity.et_msg.setFocusableInTouchMode(true);
                activity.et_msg.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.et_msg.getContext().getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                activity.et_msg.setHint("回复" + bean.getNickname() + "：");
                // The comment id goes into commentTotal, and sharePage 2 separates this reply mode
                // from the value 1 that CommentModeClick sets.
                activity.commentTotal = bean.getId();
                activity.sharePage = 2;
                break;
        }
    }

}
