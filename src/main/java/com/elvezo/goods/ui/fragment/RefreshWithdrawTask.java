/*
 * Resets the withdraw-log fragment to page one and starts a reload, then stops the pull animation
 * at once, without waiting for data; the null check covers unbound views.
 */
package com.elvezo.goods.ui.fragment;

class RefreshWithdrawTask implements Runnable {
    final Withdraw2StatusItemFragment fragment;

    RefreshWithdrawTask(Withdraw2StatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.lazyLoad();
        if (fragment.mPullRefreshLayout != null) {
            fragment.mPullRefreshLayout.finishRefresh();
        }
    }
}
