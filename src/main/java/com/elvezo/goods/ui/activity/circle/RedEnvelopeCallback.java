/*
 * Handles the outcome of a red-packet request in CircleDetailActivity. On success it starts the
 * countdown and shows the open-packet dialog. On failure it shows the no-packet dialog with the
 * server's message. Both paths then call loadCircleGoods, so the goods load whatever the outcome.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.listener.ApiCallback;
import com.elvezo.goods.ui.dialog.LiveGetRedEnvelopeDialog2;
import com.elvezo.goods.ui.dialog.RedPacketNoneDialog;

class RedEnvelopeCallback extends ApiCallback{
    final CircleDetailActivity detailActivity;

    RedEnvelopeCallback(CircleDetailActivity a) {
        detailActivity = a;
    }

    @Override
    public void onSuccess() {
        detailActivity.startCountdown();
        LiveGetRedEnvelopeDialog2.LiveRedEnvelopeFactory.newInstance(detailActivity.redPacketId).show(detailActivity.getSupportFragmentManager(), "openBonusDialog");
        detailActivity.loadCircleGoods();
    }

    @Override
    public void onFailure(String msg) {
        RedPacketNoneDialog.RedPacketNoneFactory.newInstance(detailActivity.redPacketId,msg, false).show(detailActivity.getSupportFragmentManager(), "BonusNone");
        detailActivity.loadCircleGoods();
    }
}
