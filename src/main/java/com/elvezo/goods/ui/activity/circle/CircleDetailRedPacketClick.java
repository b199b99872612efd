/*
 * Decides what a tap on the red packet does, based on the loaded circle detail. With packets left
 * that this user has not grabbed, it loads the packet detail. With packets left that were already
 * grabbed, it calls onCloseClicked.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.elvezo.goods.ui.activity.pay.RedPacketRecordActivity;

class CircleDetailRedPacketClick implements View.OnClickListener {
    private final CircleDetailActivity activity;

    CircleDetailRedPacketClick(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until the circle detail has loaded.
        if (activity.circleDetail != null) {
            if (activity.circleDetail.getResiduebonusnum() >0) {
                if (activity.circleDetail.getIssnatchbonus() == 0) {
                    activity.loadRedPacketDetail();
                } else {
                    activity.onCloseClicked();
                }
            } else {
                // With no packets left, it opens the record screen for redPacketId.
                RedPacketRecordActivity.Companion.start(activity, activity.redPacketId, false);
            }
        }
    }
}
