/*
 * Gson TypeToken that captures List<CircleBean> for parsing circle lists, and keeps a reference to
 * its MyCircleResponseListener.
 */
package com.elvezo.goods.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CircleBean;

import java.util.List;

class CircleListTypeToken extends TypeToken<List<CircleBean>> {
    final MyCircleResponseListener owner;

    CircleListTypeToken(MyCircleResponseListener owner) {this.owner = owner;}
}
