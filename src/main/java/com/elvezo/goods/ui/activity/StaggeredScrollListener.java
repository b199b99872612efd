/*
 * Keeps the AllGoodsActivity staggered grid's columns aligned. It asks the layout manager to
 * recompute span assignments on every scroll and again once the list settles near the top.
 */
package com.elvezo.goods.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

class StaggeredScrollListener extends RecyclerView.OnScrollListener {

    /** @noinspection FieldCanBeLocal*/
    final AllGoodsActivity activity;

    /** @noinspection FieldCanBeLocal*/
    final StaggeredGridLayoutManager layoutManager;

    StaggeredScrollListener(final AllGoodsActivity activity,final StaggeredGridLayoutManager layoutManager){
        super();
        this.activity=activity;
        this.layoutManager=layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Sized for two spans: findFirstCompletelyVisibleItemPositions writes one position per
        // span into it.
        int[] into=new int[2];
        layoutManager.findFirstCompletelyVisibleItemPositions(into);
        // The re-layout runs only at rest, and only when either column's first fully visible item
        // is position 1, for example when into is {1, 0}.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {
            layoutManager.invalidateSpanAssignments();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        layoutManager.invalidateSpanAssignments();
    }
}
