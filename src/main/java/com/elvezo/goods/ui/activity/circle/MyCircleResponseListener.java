/*
 * Turns a circle-list reply into items for MyCircleActivity. The result part is extracted, parsed
 * with CircleListTypeToken when it is non-empty, and handed to showCircles. An empty result leaves
 * the list untouched.
 */
package com.elvezo.goods.ui.activity.circle;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class MyCircleResponseListener extends NetworkCallback {
    final MyCircleLoadTask owner;

    MyCircleResponseListener(MyCircleLoadTask t) {
        owner = t;
    }

    @Override
    public void onResponse(String response, int id) {
        String result = GoodsUtilsKt.extractResult(response);
        if (!TextUtils.isEmpty(result)) {
            owner.activity.showCircles(JsonUtils.parseJson(result, new CircleListTypeToken(this)));
        }
    }
}
