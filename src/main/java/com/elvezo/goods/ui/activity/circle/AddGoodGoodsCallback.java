/*
 * Fills the add-goods list from a network reply. The list JSON is pulled out of the response and
 * parsed with Gson into GoodsBean objects, which replace the adapter's data. The activity's
 * current selection is then handed back to the adapter.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class AddGoodGoodsCallback extends NetworkCallback {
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
            // This runs after setNewData, so the selection is handed to the adapter for the list
            // that was just loaded and not for the one it replaced.
            activity.adapter.setSelectedGoods(activity.selectedGoods);
        }
    }
}
