/*
 * Gson type token that lets JsonUtils parse JSON into a List of CommentBean.ReplyBean; owner keeps
 * the callback that created it.
 */
package com.elvezo.goods.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CommentBean;

import java.util.List;

class ReplyBeanListToken extends TypeToken<List<CommentBean.ReplyBean>> {
    final CommentListLoadCallback owner;

    ReplyBeanListToken(CommentListLoadCallback owner) {
        this.owner = owner;
    }
}
