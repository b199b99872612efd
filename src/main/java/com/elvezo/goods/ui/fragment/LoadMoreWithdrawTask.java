/*
 * Runnable that moves the withdraw-log fragment to its next page and reloads it, posted one second
 * after a load-more request.
 */
package com.elvezo.goods.ui.fragment;

class LoadMoreWithdrawTask implements Runnable {
    final Withdraw2StatusItemFragment fragment;

    LoadMoreWithdrawTask(Withdraw2StatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page++;
        fragment.lazyLoad();
    }
}
