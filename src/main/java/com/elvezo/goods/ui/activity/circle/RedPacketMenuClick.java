/*
 * Opens an action sheet offering received or sent red packets. RedPacketTypeChooser handles the
 * choice and reaches the activity through recordActivity.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.bigkoo.alertview.AlertView;

/**
 * 菜单点击事件
 */
class RedPacketMenuClick implements View.OnClickListener {
    final MyRedPacketRecordActivity recordActivity;

    RedPacketMenuClick(MyRedPacketRecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public void onClick(View v) {
        // Item order matters: position 0 is received and 1 is sent.
        new AlertView(null, null, "取消",
                null, new String[]{"收到的红包", "发出的红包"}, recordActivity, AlertView.Style.ActionSheet, new RedPacketTypeChooser(this)).show();
    }
}
