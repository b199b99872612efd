/*
 * Lists balance-log entries for one status with QMUI pull-to-refresh and BaseQuickAdapter
 * load-more. A pull posts RefreshWithdrawTask and a load-more request posts LoadMoreWithdrawTask,
 * each one second later; both set page and call lazyLoad. lazyLoad posts LoadWithdrawListTask 200
 * ms later, which calls ShopApi.getBalanceLog. The reply passes through WithdrawListCallback to
 * loadCachedList, and setList posts UpdateWithdrawListTask to apply the page. page, status and
 * adapter are package-visible so those task classes can read and change them.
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
import com.elvezo.goods.ui.adapter.WithdrawListAdapter;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.WithdrawListBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class Withdraw2StatusItemFragment extends BaseFragment implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {

    WithdrawListAdapter adapter;
    /**
     * Status sent to getBalanceLog; stays -2 when no arguments are set.
     */
    int status = -2;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static Withdraw2StatusItemFragment newInstance(int status) {
        Withdraw2StatusItemFragment fragment = new Withdraw2StatusItemFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentViews() {
        mPullRefreshLayout.setOnPullListener(this);
        adapter = new WithdrawListAdapter();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(emptyView);
        // Load-more requests from this RecyclerView come back to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Stops load-more from firing while the loaded data does not fill the list.
        adapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // One-dp divider converted to pixels for the current screen density.
        NormalLLRVDecoration recycleViewDivider = new NormalLLRVDecoration(getContext(), AppHelper.dpToPx(getContext(), 1.0F), R.color.color_f2f2f2);
        mRecyclerView.addItemDecoration(recycleViewDivider);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_status;
    }

    @Override
    public void onMoveTarget(int state) {

    }

    @Override
    public void onMoveRefreshView(int progress) {

    }


    /**
     * Page to request next; the value 1 makes the next result replace the adapter data instead of
     * appending.
     */
    public int page = 1;

    @Override
    public void onLoadMoreRequested() {
        // Waits one second before the task advances the page and reloads.
        mRecyclerView.postDelayed(new LoadMoreWithdrawTask(this), 1000);
    }

    @BindView(R.id.pullRefreshLayout)
    QMUIPullRefreshLayout mPullRefreshLayout;


    @Override
    public void onRefresh() {
        // Waits one second before the task resets to page one and reloads.
        mPullRefreshLayout.postDelayed(new RefreshWithdrawTask(this), 1000);
    }

    @Override
    public void lazyLoad() {
        final Handler handler = new Handler();
        // The Handler uses the calling thread's looper, so the request starts there 200 ms later.
        handler.postDelayed(new LoadWithdrawListTask(this), 200);
    }

    public void loadCachedList(String json, TypeToken<List<WithdrawListBean>> typeToken) {
        // Reduces the raw reply to its result array; an empty string skips parsing and leaves the
        // list unchanged.
        json = GoodsUtilsKt.extractResultArray(json);
        if (!TextUtils.isEmpty(json)) {
            setList(JsonUtils.parseJson(json, typeToken));
        }
    }

    public void setList(List<WithdrawListBean> list) {
        // A reply arriving after the views are unbound does nothing; posting to the RecyclerView
        // runs the update on the UI thread.
        if (mRecyclerView != null) {
            mRecyclerView.post(new UpdateWithdrawListTask(this, list));
        }
    }
}
