/*
 * Fragment counterpart of CommonListActivity, built on LazyLoadFragment. initViews builds the
 * adapter, layout manager and decoration. bindListeners then injects a StateView onto the
 * RecyclerView and wires refresh, load more, retry and item clicks, before onRefresh asks for page
 * 1. Subclasses load through loadData(isRefresh) and report through setDataWithPageSize or
 * updateData. These keep page in step with results and drive the state view and load-more footer.
 */
package com.elvezo.goods.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.nukc.stateview.StateView;
import com.elvezo.goods.R;

import java.util.List;

/**
 * <pre>
 *     desc   : 滑动加载更多列表基础界面
 * </pre>
 */

public abstract class CommonListFragment<T> extends LazyLoadFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, StateView.OnRetryClickListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * This literal id must match the one used wherever this fragment's views are bound.
     */
    @BindView(2131297135)
    public RecyclerView mRecyclerView;

    /**
     * Null until bindListeners runs. updateData dereferences it, so results must not arrive before
     * initViews has finished with an adapter.
     */
    public StateView stateView;

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    public int page = 1;

    public int pageSize = 2;

    @Override
    protected void initViews(View v) {

        adapter = createAdapter();
        // Returning here also skips StateView injection and the first refresh, so stateView stays
        // null.
        if (adapter == null) return;

        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(isFixedSize());
        mRecyclerView.setNestedScrollingEnabled(isNestedScrollingEnabled());
        if (createItemDecoration() != null) {
            mRecyclerView.addItemDecoration(createItemDecoration());
        }
        mRecyclerView.setAdapter(adapter);
        bindListeners(mRecyclerView, adapter);
        onRefresh();
    }

    /**
     * Reached through the OnRetryClickListener interface, it restarts from page 1.
     */
    @Override
    public void onRetryClick() {
        // A retry from the state view restarts the list at page 1.
        onRefresh();
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public boolean isFixedSize() {
        return true;
    }

    public abstract RecyclerView.ItemDecoration createItemDecoration();

    public boolean isNestedScrollingEnabled() {
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // If no result has been reported since a refresh, page is still 1 and the request is
        // treated as a refresh.
        loadData(page == 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Requests the first page. The no-argument loadData call that follows reaches the empty
        // override below unless a subclass overrides it.
        loadData(true);
        loadData();
    }

    public abstract void loadData(final boolean isRefresh);

    /**
     * 绑定列表的监听器
     *
     * @param mRecyclerView
     * @param adapter
     */
    protected void bindListeners(final RecyclerView mRecyclerView, final BaseQuickAdapter<T, BaseViewHolder> adapter) {
        // Gives updateData a StateView to switch; it must exist before any result is reported.
        stateView = StateView.inject(mRecyclerView);
        stateView.setLoadingResource(R.layout.view_loading);
        stateView.setEmptyResource(R.layout.view_empty);
        stateView.setRetryResource(R.layout.view_retry);
        stateView.setOnRetryClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * @param isRefresh
     * @param data
     * @param pageSize
     * @param isSuccess 加载是否成功
     */
    public void setDataWithPageSize(boolean isRefresh, List<T> data, int pageSize, boolean isSuccess) {
        updateData(isRefresh, data, adapter, pageSize, isSuccess);
    }

    /**
     * @param data
     * @param adapter
     * @param pageSize
     * @param isSuccess 加载是否成功
     */
    public void updateData(boolean isRefresh, List<T> data, BaseQuickAdapter<T, BaseViewHolder> adapter, int pageSize, boolean isSuccess) {
        // page rises on every report, failed or not. Example: onRefresh sets 1, the first result
        // makes it 2, and later load-more requests pass false.
        page++;
        int size = data == null ? 0 : data.size();
        // A refresh replaces the list even with null or empty data, and re-enables the load more
        // that onRefresh turned off.
        if (isRefresh) {
            adapter.setNewData(data);
            adapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else if (size > 0) {
            adapter.addData(data);
        }
        // On failure the state view keeps its current state. The content shows with items, the
        // empty view with none.
        if (isSuccess) {
            if (adapter.getData().size() > 0) {
                stateView.showContent();
            } else {
                stateView.showEmpty();
            }
        }

        // Example with pageSize 10: 4 items end loading, while 10 items allow another page. On a
        // refresh, loadMoreEnd receives true, which hides the end footer.
        if (size < pageSize) {//如果不够分页，则屏蔽加载
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
