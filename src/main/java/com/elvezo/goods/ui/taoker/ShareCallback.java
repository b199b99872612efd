/*
 * Parses the share reply and decides where to send the user by goods.type_c and the activity's
 * shareMode: a web page, the Alibc trade page, a Kepler link or TaokerPromoteActivity.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerShareBean;
import com.elvezo.goods.ui.webpage.OpenWebActivity;
import com.elvezo.goods.utils.AlibcTradeUtils;
import com.elvezo.goods.utils.KeplerManager;

class ShareCallback extends LoadingCallback<String> {

    final TaokerGoodsDetailsActivity activity;

    ShareCallback(TaokerGoodsDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        TaokerShareBean result = com.blankj.utilcode.util.GsonUtils.fromJson(response, TaokerShareBean.class);
        // A reply that Gson cannot turn into a bean ends here; activity.goods must already be set,
        // since type_c is read next.
        if (result == null) return;
        if (activity.goods.type_c == 0) {
            // Status 4002 is checked only when type_c is 0; for example, type_c 1 with shareMode 1
            // launches TaokerPromoteActivity whatever the status.
            if (result.status == 4002) {
                OpenWebActivity.startWebExplorer(activity.context, result.getUrl());
            } else if (activity.shareMode == 0) {
                AlibcTradeUtils.openByType(activity.activity, OpenType.Auto, result.getUrl());
            } else {
                TaokerPromoteActivity.launch(activity.context, activity.goods);
            }
        } else {
            if (activity.shareMode == 0) {
                KeplerManager.getInstance(activity.context).open(result.getUrl());
            } else {
                TaokerPromoteActivity.launch(activity.context, activity.goods);
            }
        }
    }
}
