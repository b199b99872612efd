/*
 * Gson type token for List<CommentBean>, built by CircleDetailListener, which it keeps a reference
 * to.
 */
package com.elvezo.goods.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CommentBean;

import java.util.List;

class CommentListToken extends TypeToken<List<CommentBean>> {
    final CircleDetailListener listener;

    CommentListToken(CircleDetailListener l) {
        listener = l;
    }
}
