/*
 * Applies one page of withdraw-log results to the fragment's adapter. Page one replaces the data
 * and later pages append. An empty page ends load-more and a non-empty one only completes the
 * current load.
 */
package com.elvezo.goods.ui.fragment;

import java.util.List;

class UpdateWithdrawListTask implements Runnable {
    final Withdraw2StatusItemFragment fragment;
    final List list;

    UpdateWithdrawListTask(Withdraw2StatusItemFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        if (fragment.page == 1) {
            fragment.adapter.setNewData(list);
        } else {
            fragment.adapter.addData(list);
        }
        if (list.isEmpty()) {
            fragment.adapter.loadMoreEnd();
        } else {
            fragment.adapter.loadMoreComplete();
        }
    }
}
