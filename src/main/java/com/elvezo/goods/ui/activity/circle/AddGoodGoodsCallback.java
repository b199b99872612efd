package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Fills the goods picker list.
 */
class AddGoodGoodsCallback extends StringCallback {
    final AddGoodActivity activity;

    AddGoodGoodsCallback(AddGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        String origin = GoodsUtilsKt.extractListJson(response);
        // Calls isEmpty directly, so extractListJson must return a non-null string here.
        if (!origin.isEmpty()) {
            activity.
                    adapter.setNewData(JsonUtils.parseJson(origin, new GoodsListToken(this)));
            activity.adapter.setSelectedGoods(activity.selectedGoods);
        }
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {

    }
}
