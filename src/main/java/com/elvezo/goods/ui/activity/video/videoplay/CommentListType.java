/*
 * Gson type token for a List of CommentBean, so JsonUtils.parseJson keeps the element type; the
 * loader field is only stored.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CommentBean;

import java.util.List;

class CommentListType extends TypeToken<List<CommentBean>> {
    final CommentLoader loader;

    CommentListType(CommentLoader commentLoader) {
        this.loader = commentLoader;
    }
}
