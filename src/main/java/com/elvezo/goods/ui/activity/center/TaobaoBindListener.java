/*
 * Dialog item handler that ignores position -1. For any other item, it shows the settings
 * activity's loading state, then starts AlibcTradeUtils.login with a TaobaoLoginCallback that
 * points back to this listener.
 */
package com.elvezo.goods.ui.activity.center;

import com.bigkoo.alertview.OnItemClickListener;
import com.elvezo.goods.utils.AlibcTradeUtils;

class TaobaoBindListener implements OnItemClickListener {

    final SettingActivity activity;

    TaobaoBindListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == -1) {
            return;
        }
        activity.showLoading();
        AlibcTradeUtils.login(new TaobaoLoginCallback(this));
    }
}
