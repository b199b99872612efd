/*
 * Sends AllGoodsActivity back to page 1 and reloads, so a refresh starts again from the first
 * page.
 */
package com.elvezo.goods.ui.activity;

class ResetPageRunnable implements Runnable {

    /** @noinspection FieldCanBeLocal*/
    final AllGoodsActivity activity;

    ResetPageRunnable(final AllGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.page = 1;
        activity.loadData();
    }
}
