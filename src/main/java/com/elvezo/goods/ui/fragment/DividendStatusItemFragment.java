/*
 * Shows dividend orders for one status in a pull-to-refresh list that pages with load-more.
 * onCreate reads the status from the arguments, and initFragmentViews builds the adapter and list.
 * lazyLoad, pull-to-refresh and load-more each post a runnable holding this fragment after a
 * delay. parseOrders takes the result array out of a response and hands the parsed list to
 * showOrders. showOrders posts onto the RecyclerView, so the list update runs on that view's
 * thread.
 */
package com.elvezo.goods.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.DividendOrderListAdapter;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.DividendOrderBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class DividendStatusItemFragment extends BaseFragment implements QMUIPullRefreshLayout.OnPullListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    DividendOrderListAdapter adapter;
    @BindView(R.id.pull_refresh_layout)
    QMUIPullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Starts at 1; it is public so code outside this class can read and change it.
     */
    public int page = 1;
    /**
     * Stays 0 when the fragment is created without arguments.
     */
    int status = 0;

    /**
     * Pull-movement callbacks are not used; only onRefresh does any work.
     */
    @Override
    public void onMoveTarget(int i) {
    }

    @Override
    public void onMoveRefreshView(int i) {
    }

    public static DividendStatusItemFragment newInstance(int status) {
        DividendStatusItemFragment couponItemFragment = new DividendStatusItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        couponItemFragment.setArguments(bundle);
        return couponItemFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_status;
    }

    @Override
    public void initFragmentViews() {
        mPullRefreshLayout.setOnPullListener(this);
        adapter = new DividendOrderListAdapter();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView( emptyView);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Stops load-more from firing while the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage();

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(getContext(), AppHelper.dpToPx(getContext(), 0.0f), R.color.color_f2f2f2);
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Both load-more and refresh wait one second before their runnable starts.
        mRecyclerView.postDelayed(new DividendStatusNextPage(this), 1000);

    }

    @Override
    public void onRefresh() {
        mPullRefreshLayout.postDelayed(new DividendStatusRefresh(this), 1000);

    }

    @Override
    public void lazyLoad() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the 200 ms delay defers the first load.
        Handler handler = new Handler();
        handler.postDelayed(new DividendStatusLoader(this), 200);
    }

    public void parseOrders(String content, TypeToken<List<DividendOrderBean>> token) {
        String jsonOrders = GoodsUtilsKt.extractResultArray(content);
        // A null or empty extraction skips parsing, so no list update is posted.
        if (!TextUtils.isEmpty(jsonOrders)) {
            List<DividendOrderBean> orderList = JsonUtils.parseJson(jsonOrders, token);
            showOrders(orderList);
        }

    }

    public void showOrders(List<DividendOrderBean> orderList) {
        // mRecyclerView is null before binding and after unbind; the list is dropped then.
        if (mRecyclerView != null) {
            mRecyclerView.post(new DividendStatusUpdater(this, orderList));
        }
    }
}
