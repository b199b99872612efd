/*
 * Runnable that dismisses the fragment's tip dialog, reached through its RewardResultCallback
 * owner chain.
 */
package com.elvezo.goods.ui.fragment.circle;

class DismissDialogRunnable implements Runnable {
    final RewardResultCallback owner;

    DismissDialogRunnable(RewardResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.fragment.fragment.tipDialog.dismiss();
    }
}
