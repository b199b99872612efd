/*
 * Base list fragment matching BaseListFragment, but pageNum is also reset in initViews and
 * parseList pulls the list with extractResultArray. initViews builds the adapter, empty view,
 * layout manager and 1 dp divider before initData. loadData is called from onActivityCreated when
 * visible, from each onResume, and from the first visible hint after the view exists. Refresh and
 * load-more run as tasks one second after the gesture.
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

public abstract class BaseListFragment2<T> extends ParentFragment implements
        QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refresh_layout)
    public QMUIPullRefreshLayout mPullRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    /**
     * The next page to load. It is set back to 1 in initViews and in onResume.
     */
    public int pageNum = 1;

    /**
     * Set after the first visible-hint load, so that path loads only once per instance.
     */
    private boolean hasLoaded = false;

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void loadData();

    public abstract void initData();

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        mPullRefreshLayout.setOnPullListener(this);
        adapter = createAdapter();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        NormalLLRVDecoration itemDecoration = new NormalLLRVDecoration(getContext(), AppHelper.dpToPx(getContext(), 1f), R.color.color_f2f2f2);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Reset before initData, so any request made there starts at page 1.
        pageNum = 1;
        initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads at once when the fragment is already visible, because the visible-hint path needs
        // viewCreated and may have been skipped.
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void onMoveTarget(int offset) {
    }

    @Override
    public void onMoveRefreshView(int offset) {
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more runs one second later in BaseListFragment2LoadMoreTask.
        mRecyclerView.postDelayed(new BaseListFragment2LoadMoreTask(this), 1000);
    }

    @Override
    public void onRefresh() {
        mPullRefreshLayout.postDelayed(new BaseListFragment2RefreshTask(this), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches from page 1 again, so the first show of a visible fragment calls
        // loadData here as well as in onActivityCreated.
        pageNum = 1;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisiableHint) {
        super.setUserVisibleHint(isVisiableHint);
        // viewCreated comes from the parent class. hasLoaded stops repeat loads on later visible
        // hints.
        if (isVisiableHint && viewCreated && !hasLoaded) {
            loadData();
            hasLoaded = true;
        }
    }

    public void parseList(String responseInfo, TypeToken<List<T>> token) {
        // An empty extracted array skips showList and leaves the current list as it is.
        String listJson = GoodsUtilsKt.extractResultArray(responseInfo);
        if (!TextUtils.isEmpty(listJson)) {
            List<T> list = JsonUtils.parseJson(listJson, token);
            showList(list);
        }
    }

    /**
     * 展示列表
     */
    public void showList(List<T> list) {
        // A null view means the fragment is unbound, and the result is dropped. Otherwise the
        // update is posted to run on the view's queue.
        if (mRecyclerView != null) {
            mRecyclerView.post(new BaseListFragment2DataTask(this, list));
        }
    }
}
