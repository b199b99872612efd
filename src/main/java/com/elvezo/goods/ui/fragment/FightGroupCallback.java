/*
 * Parses a group list response into FightGroupListBean items for the owning runnable's fragment,
 * but only when the extracted result is non-empty.
 */
package com.elvezo.goods.ui.fragment;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;

class FightGroupCallback extends NetworkCallback {
    final MissionStatusRunnable owner;

    FightGroupCallback(MissionStatusRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s, int i) {
        // TextUtils.isEmpty is true for both null and empty, so either one skips parsing.
        if (!TextUtils.isEmpty(GoodsUtilsKt.extractResult(s))) {
            owner.fragment.parseList(s, new FightGroupListType(this));
        }
    }
}
