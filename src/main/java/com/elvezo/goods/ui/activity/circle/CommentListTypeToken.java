/*
 * Gson type token for List<MyCommentBean>, used by CommentListCallback; the subclass keeps the
 * generic argument readable at runtime.
 */
package com.elvezo.goods.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.MyCommentBean;

import java.util.List;

class CommentListTypeToken extends TypeToken<List<MyCommentBean>> {
    final CommentListCallback callback;

    CommentListTypeToken(CommentListCallback callback) {
        this.callback = callback;
    }
}
