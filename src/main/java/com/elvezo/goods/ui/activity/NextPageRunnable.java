/*
 * Moves AllGoodsActivity to the next page and reloads. page is raised before loadData, so the
 * request uses the new value.
 */
package com.elvezo.goods.ui.activity;

class NextPageRunnable implements Runnable {

    /** @noinspection FieldCanBeLocal*/
    final AllGoodsActivity activity;

    NextPageRunnable(final AllGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.page++;
        activity.loadData();
    }
}
