/*
 * Paged list activity built on BaseTitleActivity. initView asks subclasses for an adapter, a
 * layout manager and an optional decoration, wires swipe refresh, load more and item clicks, then
 * starts with onRefresh. Subclasses implement loadData(isRefresh) and report back through setData,
 * setDataWithPageSize or updateData. These advance page, replace or append items, switch the state
 * view and tell the adapter whether more pages exist. page is shared state: onRefresh resets it to
 * 1 and each reported result raises it by one.
 */
package com.elvezo.goods.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;

import java.util.List;

/**
 * <pre>
 *     desc   : 滑动加载更多列表基础界面
 * </pre>
 */

public abstract class CommonListActivity<T> extends BaseTitleActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * This literal id must match the one in CommonListActivity_ViewBinding, which performs the
     * lookup.
     */
    @BindView(2131297135)
    public RecyclerView mRecyclerView;

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    public int page = 1;

    public int pageSize = 2;

    @Override
    protected void initView(View v) {

        adapter = createAdapter();
        // A null adapter stops setup before listeners or the first load, and the list stays empty.
        if (adapter == null) return;

        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(isFixedSize());
        mRecyclerView.setNestedScrollingEnabled(isNestedScrollingEnabled());
        if (createItemDecoration() != null) {
            mRecyclerView.addItemDecoration(createItemDecoration());
        }
        mRecyclerView.setAdapter(adapter);
        bindListeners(mRecyclerView, adapter);
        // The first page is requested here, after the listeners exist, so this path also turns
        // load more off until results arrive.
        onRefresh();
    }

    /**
     * Reached through the OnRetryClickListener interface, it reloads from page 1.
     */
    @Override
    public void onRetryClick() {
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
        loadData(true);
    }

    public abstract void loadData(final boolean isRefresh);

    /**
     * 绑定列表的监听器
     *
     * @param mRecyclerView
     * @param adapter
     */
    protected void bindListeners(final RecyclerView mRecyclerView, final BaseQuickAdapter<T, BaseViewHolder> adapter) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * @param isRefresh
     * @param data
     * @param isSuccess 加载是否成功
     */
    public void setData(boolean isRefresh, List<T> data, boolean isSuccess) {
        // Passes a page size of 10 rather than the pageSize field, so any result with fewer than
        // 10 items ends load more.
        setDataWithPageSize(isRefresh, data, 10, isSuccess);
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
        // makes it 2, and the next load-more request then passes false to loadData.
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces the list even with null or empty data, and re-enables the load
            // more that onRefresh turned off.
            adapter.setNewData(data);
            adapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else if (size > 0) {
            adapter.addData(data);
        }
        // After a failed load the state view is left as it was. The content shows when the
        // adapter has items, the empty view when it has none.
        if (isSuccess) {
            if (adapter.getData().size() > 0) {
                stateView.showContent();
            } else {
                stateView.showEmpty();
            }
        }

        // Example with pageSize 10: 7 items end loading, while 10 items allow another page. On a
        // refresh, loadMoreEnd receives true, which hides the end footer.
        if (size < pageSize) {//如果不够分页，则屏蔽加载
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
