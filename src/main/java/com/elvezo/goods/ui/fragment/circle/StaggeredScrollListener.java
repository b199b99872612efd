/*
 * Scroll listener that asks a staggered grid layout manager to recompute its span assignments. It
 * does this on every scroll step. It also does this when scrolling settles with item 1 fully
 * visible first in either span.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    final CircleItemFragment fragment;
    final StaggeredGridLayoutManager layoutManager;

    StaggeredScrollListener(CircleItemFragment fragment, StaggeredGridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The array holds one first-visible position per span, so this sizing expects a grid of
        // two spans.
        int[] firstVisibleItemPositions = new int[2];
        layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItemPositions[0] == 1 || firstVisibleItemPositions[1] == 1)) {
            //全部刷新一遍
            layoutManager.invalidateSpanAssignments();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This runs for each scroll delta, so span assignments are invalidated continuously while
        // the list moves.
        layoutManager.invalidateSpanAssignments();
    }
}
