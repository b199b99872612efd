/*
 * Wraps the caller's adapter in WrapAdapter, which adds a header row when pull-refresh is enabled,
 * a footer row when load-more is enabled, and one empty-view row in place of the content when it
 * has no items. onTouchEvent passes drags at the top to the header and calls onRefresh on release.
 * onScrollStateChanged calls onLoadMore when scrolling stops with the last row in sight. The
 * refreshing, loadingMore and noMore flags block repeat callbacks until the caller reports back
 * through refreshComplete, loadMoreComplete or setNoMoreDate.
 */
package com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elvezo.goods.widget.refreshrecyclerview.defaultview.DefaultArrowRefreshHeaderView;
import com.elvezo.goods.widget.refreshrecyclerview.defaultview.DefaultLoadMoreView;

/**
 * RecyclerView that puts a pull-down refresh header before the caller's adapter and a load-more
 * footer after it. While the adapter is empty the empty view takes the place of its rows.
 */
public class PullToRefreshRecyclerView extends RecyclerView {

    public interface RefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The same two callbacks, under the name most screens implement.
     */
    public interface OnRefreshListener extends RefreshAndLoadMoreListener {
    }

    /**
     * The wrapper's own view types. getItemViewType passes content types through unchanged, so the
     * content adapter must use other values or its rows would be taken for these fixed rows.
     */
    private static final int TYPE_HEADER = -100;
    private static final int TYPE_FOOTER = -101;
    private static final int TYPE_EMPTY = -102;

    private final DefaultArrowRefreshHeaderView headerView;
    private final DefaultLoadMoreView footerView;
    private View emptyView;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    /**
     * -1 means no gesture is being tracked; onTouchEvent resets it to -1 when a gesture ends.
     */
    private float lastY = -1;
    private RefreshAndLoadMoreListener listener;
    private WrapAdapter wrapAdapter;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerView = new DefaultArrowRefreshHeaderView(context);
        footerView = new DefaultLoadMoreView(context);
        // The footer starts in state 1, the same state loadMoreComplete and setNoMoreDate use
        // while more pages remain; 0 marks loading and 2 marks no more data.
        footerView.setState(1);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /**
     * Shown as the only row between header and footer while the adapter has no items.
     */
    public void setEmptyView(View emptyView) {
        // Full width with wrapped height, so the empty view spans the list like the header and
        // footer rows.
        emptyView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.emptyView = emptyView;
    }

    public void setRefreshAndLoadMoreListener(RefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Collapses the header. A fresh first page may have more pages again, so load-more is re-armed.
     */
    public void refreshComplete() {
        refreshing = false;
        headerView.finishRefresh();
        setNoMoreDate(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        // The footer goes back to state 2 if setNoMoreDate(true) was called while this page was
        // loading, otherwise to state 1.
        footerView.setState(noMore ? 2 : 1);
    }

    /**
     * true shows the no-more-data footer and stops further load-more calls.
     */
    public void setNoMoreDate(boolean noMore) {
        this.noMore = noMore;
        footerView.setState(noMore ? 2 : 1);
    }

    /**
     * Rows placed before the caller's first item: the refresh header, when enabled.
     */
    public int getRealItemCount() {
        // Gives the same count as WrapAdapter.headerCount, so callers can map their item index to
        // a list position.
        return pullRefreshEnabled ? 1 : 0;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // getAdapter then returns this wrapper, not the adapter passed in.
        wrapAdapter = new WrapAdapter(adapter);
        // The observer listens on the content adapter, because the caller notifies that adapter,
        // not the wrapper.
        adapter.registerAdapterDataObserver(new ContentObserver());
        super.setAdapter(wrapAdapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Covers a gesture whose down event never reached this method, so the first move does not
        // measure its delta from a stale or -1 value.
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                // Half the finger's travel moves the header, so the pull feels heavier.
                if (pullRefreshEnabled && !refreshing && isOnTop()) {
                    headerView.moveHeader(deltaY / 2);
                    if (headerView.getVisibleHeight() > 0) {
                        // Returning before super.onTouchEvent keeps the list from scrolling while
                        // the header is being pulled open.
                        return false;
                    }
                }
                break;
            default:
                // Any other action, such as up or cancel, ends the gesture. A refresh starts only
                // when the header's onRelease reports true.
                lastY = -1;
                if (pullRefreshEnabled && isOnTop() && headerView.onRelease()) {
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Scrolling stopped with the last row in sight starts the next page.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Returns unless scrolling is idle, a listener is set, load-more is enabled and nothing is
        // loading, refreshing or finished.
        if (state != SCROLL_STATE_IDLE || listener == null || !loadMoreEnabled || loadingMore || refreshing || noMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int last = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span; the largest is used.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // The layout manager's count includes header and footer, so with load-more enabled the
        // footer itself must be visible: with 7 rows, last must reach 6.
        if (layoutManager != null && last >= layoutManager.getItemCount() - 1) {
            loadingMore = true;
            footerView.setState(0);
            listener.onLoadMore();
        }
    }

    private boolean isOnTop() {
        // The header counts as at the top while its view is attached to the list, which holds
        // while row 0 is laid out.
        return headerView.getParent() != null;
    }

    private boolean isFixed(int viewType) {
        return viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_EMPTY;
    }

    /**
     * Any change in the caller's adapter redraws the whole list, header and footer included.
     */
    private class ContentObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            // Wrapper positions are content positions shifted by the header count, and the empty
            // row can appear or vanish on any change, so every event becomes a full refresh.
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter content;

        WrapAdapter(Adapter content) {
            this.content = content;
        }

        int headerCount() {
            return pullRefreshEnabled ? 1 : 0;
        }

        boolean showEmpty() {
            return emptyView != null && content.getItemCount() == 0;
        }

        @Override
        public int getItemCount() {
            // Header + content or one empty row + footer. With both fixed rows and 5 items: 1 + 5
            // + 1 = 7. With an empty view and no items: 1 + 1 + 1 = 3, where position 1 is the
            // empty row and 2 is the footer.
            return headerCount() + (showEmpty() ? 1 : content.getItemCount()) + (loadMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCount()) {
                return TYPE_HEADER;
            }
            int index = position - headerCount();
            if (showEmpty()) {
                return index == 0 ? TYPE_EMPTY : TYPE_FOOTER;
            }
            // Positions past the content, here only the last one, are the footer.
            return index < content.getItemCount() ? content.getItemViewType(index) : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new FixedHolder(headerView);
            }
            if (viewType == TYPE_FOOTER) {
                return new FixedHolder(footerView);
            }
            if (viewType == TYPE_EMPTY) {
                return new FixedHolder(emptyView);
            }
            return content.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!(holder instanceof FixedHolder)) {
                // Fixed rows have nothing to bind; content rows get their position minus the
                // header rows.
                content.onBindViewHolder(holder, position - headerCount());
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) layoutManager;
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // In a grid, header, footer and empty rows take the whole span count;
                        // content rows take one span each.
                        return isFixed(getItemViewType(position)) ? grid.getSpanCount() : 1;
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // A staggered grid has no span lookup, so fixed rows are made full-span here instead.
            if (holder instanceof FixedHolder && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
