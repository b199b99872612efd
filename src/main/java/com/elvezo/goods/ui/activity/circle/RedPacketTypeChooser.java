/*
 * Applies the action sheet choice. Both options set recordType and reset page to 1, update the
 * title, header text and adapter mode, then reload. Cancel changes nothing.
 */
package com.elvezo.goods.ui.activity.circle;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.elvezo.goods.api.AppConfig;

class RedPacketTypeChooser implements OnItemClickListener {
    private final RedPacketMenuClick menuClick;

    RedPacketTypeChooser(final RedPacketMenuClick menuClick) {
        this.menuClick = menuClick;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Cancel reports AlertView.CANCELPOSITION and leaves the screen as it is.
        if (position != AlertView.CANCELPOSITION) {
            if (position == 0) {
                // recordType 1 means received and 2 means sent. It is set first because setMode
                // and loadRecords both read it, and loadRecords starts again at page 1.
                menuClick.recordActivity.recordType = 1;
                menuClick.recordActivity.page = 1;
                menuClick.recordActivity.mTitle.setText("收到红包");
                menuClick.recordActivity.username.setText(AppConfig.username + "共收到");
                menuClick.recordActivity.adapter.setMode(menuClick.recordActivity.recordType);
                menuClick.recordActivity.loadRecords();
            } else if (position == 1) {
                menuClick.recordActivity.recordType = 2;
                menuClick.recordActivity.page = 1;
                menuClick.recordActivity.mTitle.setText("发出红包");
                menuClick.recordActivity.username.setText(AppConfig.username + "共发出");
                menuClick.recordActivity.adapter.setMode(menuClick.recordActivity.recordType);
                // Because page is 1, the update task replaces the old list instead of appending to
                // it.
                menuClick.recordActivity.loadRecords();

            }
        }
    }
}
