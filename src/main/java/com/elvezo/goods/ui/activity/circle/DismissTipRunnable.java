/*
 * Dismisses the dialog that RewardResponseListener stored in the activity's loadingDialog, after a
 * delay.
 */
package com.elvezo.goods.ui.activity.circle;

class DismissTipRunnable implements Runnable {
    final RewardResponseListener owner;

    DismissTipRunnable(RewardResponseListener r) {
        owner = r;
    }

    @Override
    public void run() {
        owner.detailActivity.loadingDialog.dismiss();
    }
}
