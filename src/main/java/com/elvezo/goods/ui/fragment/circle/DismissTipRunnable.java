/*
 * Closes the reward success dialog stored on the fragment, reached through the callback, its
 * listener and that listener's adapter.
 */
package com.elvezo.goods.ui.fragment.circle;

class DismissTipRunnable implements Runnable {
    final RewardCallback owner;

    DismissTipRunnable(RewardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.adapter.fragment.tipDialog.dismiss();
    }
}
