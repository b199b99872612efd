/*
 * Fills the release screen's category data from a server reply: the parsed list replaces
 * circleCates, and each title is appended to cateTitles in the same order.
 */
package com.elvezo.goods.ui.activity.circle;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class CircleCateCallback extends NetworkCallback {
    final CircleReleaseActivity activity;

    CircleCateCallback(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String res, int id) {
        String result = GoodsUtilsKt.extractResult(res);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        activity.circleCates = JsonUtils.parseJson(result, new CircleCateListToken(this));
        // Index j in cateTitles matches index j in circleCates only if cateTitles was empty before
        // this loop; an empty result leaves both lists unchanged.
        for (int j = 0; j < activity.circleCates.size(); j++) {
            activity.cateTitles.add(activity.circleCates.get(j).getTitle());
        }
    }
}
