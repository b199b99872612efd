/*
 * Gson type token for List<MyCommentBean>, created by CicleCommentCallback so the parser returns a
 * typed list.
 */
package com.elvezo.goods.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.MyCommentBean;

import java.util.List;

class MyCommentListTypeToken extends TypeToken<List<MyCommentBean>> {
    final CicleCommentCallback callback;

    MyCommentListTypeToken(CicleCommentCallback callback) {
        this.callback = callback;
    }
}
