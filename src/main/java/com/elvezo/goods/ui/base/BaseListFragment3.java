/*
 * Base fragment for a pull-to-refresh list whose adapter and layout manager come from subclasses.
 * initViews wires the pull layout and the adapter into the bound RecyclerView, then calls
 * initData. loadData is started from three lifecycle points: onActivityCreated when the fragment
 * is visible, every onResume after pageNo is reset to 1, and the first visible hint after the view
 * exists, which dataLoaded guards. Pull and load-more requests are deferred by 1000 ms through
 * posted tasks. loadJson extracts a result string, parses it with the given TypeToken and hands
 * the list to showItems, which posts it to the RecyclerView's queue.
 */
package com.elvezo.goods.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.R;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public abstract class BaseListFragment3<T> extends ParentFragment
        implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set once the visible-hint path has loaded, so later visibility changes do not load again;
     * nothing here resets it.
     */
    private boolean dataLoaded = false;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.pull_to_refresh)
    public QMUIPullRefreshLayout mPullRefreshLayout;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public int pageNo = 1;

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {

        mPullRefreshLayout.setOnPullListener(this);

        // recyclerView
        adapter = createAdapter();
        // Inflated with a null parent, so attributes on the XML root that need a parent are not
        // applied; the adapter decides where the empty view goes.
        View mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(mEmptyView);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Comes after setOnLoadMoreListener, which gave the adapter the RecyclerView. Load more
        // stays off while the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        NormalLLRVDecoration decoration = new NormalLLRVDecoration(getContext(),
                AppHelper.dpToPx(getContext(), 1.0F), R.color.color_f2f2f2);

        mRecyclerView.addItemDecoration(decoration);

        initData();
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    public abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            loadData();
        }
    }


    public abstract void loadData();

    @Override
    public void onLoadMoreRequested() {
        // Deferred by 1000 ms on the RecyclerView's message queue; the posted task receives this
        // fragment.
        mRecyclerView.postDelayed(new BaseListFragment3LoadMoreTask(this), 1000);
    }

    @Override
    public void onRefresh() {
        mPullRefreshLayout.postDelayed(new BaseListFragment3RefreshTask(this), 1000);
    }

    @Override
    public void onMoveTarget(int offset) {

    }

    @Override
    public void onMoveRefreshView(int offset) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from the first page before loading, so returning to the screen
        // reloads page 1.
        pageNo = 1;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // viewCreated comes from the parent class. Before the view exists, loading is left to
            // onActivityCreated.
            if (viewCreated && !dataLoaded) {
                loadData();
                dataLoaded = true;
            }
        }
    }

    public void loadJson(String json, TypeToken<List<T>> typeToken) {
        String result = GoodsUtilsKt.extractResult(json);
        // A null or empty extracted result skips parsing and leaves the list as it is.
        if (!TextUtils.isEmpty(result)) {
            List<T> data = JsonUtils.parseJson(result, typeToken);
            showItems(data);
        }

    }

    public void showItems(final List<T> items) {
        // When the RecyclerView is not bound, the items are dropped. Otherwise they are applied on
        // a later pass of the UI queue, so callers can hand data over from any thread.
        if (mRecyclerView != null) {
            mRecyclerView.post(new BaseListFragment3DataTask(BaseListFragment3.this
                        , items));
        }
    }

}
