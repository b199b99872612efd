/*
 * Dialog item handler that ignores position -1. For any other item, it shows the activity's
 * loading state and starts AlibcTradeUtils.logout2 with a CancelTaobaoAuthCallback that holds this
 * listener.
 */
package com.elvezo.goods.ui.activity.center;

import com.bigkoo.alertview.OnItemClickListener;
import com.elvezo.goods.utils.AlibcTradeUtils;

class SettingLogoutListener implements OnItemClickListener {

    final SettingActivity activity;

    SettingLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == -1) {
            return;
        }
        activity.showLoading();
        AlibcTradeUtils.logout2(new CancelTaobaoAuthCallback(this));
    }
}
