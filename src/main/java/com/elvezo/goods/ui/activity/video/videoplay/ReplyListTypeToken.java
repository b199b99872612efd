/*
 * Captures List<CommentBean.ReplyBean> as a Gson TypeToken subclass, so the element type survives
 * erasure when CommentListResponseCallback parses the reply list.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CommentBean;

import java.util.List;

class ReplyListTypeToken extends TypeToken<List<CommentBean.ReplyBean>> {
    final CommentListResponseCallback listener;

    ReplyListTypeToken(CommentListResponseCallback commentListResponseCallback) {
        this.listener = commentListResponseCallback;
    }
}
