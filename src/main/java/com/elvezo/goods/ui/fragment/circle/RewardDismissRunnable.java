package com.elvezo.goods.ui.fragment.circle;

class RewardDismissRunnable implements Runnable {
    final RewardCallback2 owner;

    RewardDismissRunnable(RewardCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Dismisses whichever dialog the fragment's tipDialog field holds when this runs.
        owner.owner.adapter.fragment.tipDialog.dismiss();
    }
}
