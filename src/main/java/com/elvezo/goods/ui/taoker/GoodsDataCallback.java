/*
 * Passes a parsed goods page from a JSON request to the home activity. It forwards the page's list
 * and page size together with the refresh flag fixed when the callback is built.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;

class GoodsDataCallback extends JsonResponseCallback<TaokerGoodsBean> {
    final TaokerHomeActivity activity;
    final boolean refresh;

    GoodsDataCallback(TaokerHomeActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(TaokerGoodsBean bean, int code) {
        // A null bean returns early, so the activity's goods list is left as it was.
        if (bean == null) {
            return;
        }
        this.activity.setDataWithPageSize(this.refresh, bean.list, bean.psize, false);
    }
}
