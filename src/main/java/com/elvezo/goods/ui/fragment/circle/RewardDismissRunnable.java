/*
 * Closes the success tip dialog that CircleItemListRewardCallback stored on the item fragment,
 * when the delayed post fires.
 */
package com.elvezo.goods.ui.fragment.circle;

class RewardDismissRunnable implements Runnable {
    final CircleItemListRewardCallback owner;

    RewardDismissRunnable(CircleItemListRewardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.adapter.fragment.tipDialog.dismiss();
    }
}
