/*
 * Shows one of two dialogs for the activity's bonusId once an API call finishes: the red-envelope
 * dialog on success, or the empty red-packet dialog carrying the failure message on failure.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import com.elvezo.goods.listener.ApiCallback;
import com.elvezo.goods.ui.dialog.LiveGetRedEnvelopeDialog2;
import com.elvezo.goods.ui.dialog.RedPacketNoneDialog;

class BonusDialogShower extends ApiCallback {
    final TCVodPlayerActivity activity;

    BonusDialogShower(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // bonusId is read when the reply arrives, so it must be set on the activity before then.
        LiveGetRedEnvelopeDialog2.LiveRedEnvelopeFactory.newInstance(this.activity.bonusId).show(this.activity.getSupportFragmentManager(), "openBonusDialog");
    }

    @Override
    public void onFailure(String str) {
        RedPacketNoneDialog.RedPacketNoneFactory.newInstance(this.activity.bonusId, str, false).show(this.activity.getSupportFragmentManager(), "BonusNone");
    }
}
