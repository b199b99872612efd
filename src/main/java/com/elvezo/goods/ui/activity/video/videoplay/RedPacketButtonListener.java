/*
 * After a login check, chooses what a tap on the red-packet button does for the current video:
 * grab a packet, show the earlier grab result, or open the record screen.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

import com.elvezo.goods.ui.activity.pay.RedPacketRecordActivity;
import com.elvezo.goods.ui.bean.ShortVideoBean;

class RedPacketButtonListener implements View.OnClickListener {
    final TCVodPlayerActivity.ActivityBinder host;

    RedPacketButtonListener(TCVodPlayerActivity.ActivityBinder host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (this.host.activity.checkLogin()) {
            // Red packets still left: grab one, or show the result if already grabbed
            if (((ShortVideoBean) this.host.activity.videoList.get(this.host.activity.currentPosition)).getResiduebonusnum() > 0) {
                // An issnatchbonus of 0 means not yet grabbed; any other value shows the earlier
                // result instead of grabbing again.
                if (((ShortVideoBean) this.host.activity.videoList.get(this.host.activity.currentPosition)).getIssnatchbonus() == 0) {
                    this.host.activity.grabRedPacket();
                    return;
                } else {
                    this.host.activity.showRedPacketResult();
                    return;
                }
            }
            // Reached when the remaining packet count is 0 or less; the record screen opens with
            // redPacketRecordId and false.
            RedPacketRecordActivity.Companion companion = RedPacketRecordActivity.Companion;
            TCVodPlayerActivity activity = this.host.activity;
            companion.start(activity, activity.redPacketRecordId, false);
        }
    }
}
