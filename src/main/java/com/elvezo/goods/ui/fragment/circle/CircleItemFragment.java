/*
 * Shows one category's circle posts in a pull-to-refresh list that can switch between a single
 * column and a two-column staggered grid. Posts collect in circleList, which every adapter shares.
 * setData replaces the list on page 1 and appends on later pages, then either creates the adapter
 * on the first data or finishes the running refresh or load-more and notifies. Refresh, load-more
 * and the delayed first load are posted as runnables that receive this fragment. An EventBus
 * subscription toggles the layout on "99" and refreshes on any other message.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.R;
import com.elvezo.goods.event.MessageHolder;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.elvezo.goods.widget.StateView;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleItemFragment extends BaseFragment implements PullToRefreshRecyclerView.OnRefreshListener {

    @BindView(R.id.refreshRv)
    PullToRefreshRecyclerView refreshRv;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * toggleLayout reads this to decide which way to switch, and passes it as the row layout of
     * the new adapter.
     */
    private int layoutId = R.layout.item_circle;

    /**
     * Replaced on every toggle and by createAdapter. setData treats null as meaning no data has
     * been shown yet.
     */
    public BaseRecyclerViewAdapter<CircleBean> adapter;
    String cateId;
    /**
     * The praise state last chosen, 1 to like and 0 to unlike. PraiseClickListener sets it just
     * before calling the API.
     */
    int likeState = 1;
    public List<CircleBean> circleList = new ArrayList<>();
    /**
     * setData clears the list only when this is 1.
     */
    public int pageNum = 1;
    /**
     * RewardCallback creates and shows this dialog, and DismissTipRunnable closes it.
     */
    QMUITipDialog tipDialog;
    private NormalLLRVDecoration lineDecoration;
    private NormalLLRVDecoration gridDecoration;
    /**
     * Kept so the linear branch can remove the same listener instance the grid branch added.
     */
    private StaggeredScrollListener gridScrollListener;

    @Override
    public void lazyLoad() {
        // The first load runs 200 ms later, on the looper of the thread that calls lazyLoad.
        new Handler().postDelayed(new LoadCirclesTask(this), 200);
    }

    private void toggleLayout() {
        // Grid branch: two vertical spans with gap handling off, a grid decoration created once
        // and reused, and a scroll listener bound to this layout manager.
        if (layoutId == R.layout.item_circle) {
            layoutId = R.layout.item_circle_staggeredgrid;

            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            refreshRv.setLayoutManager(layoutManager);
            refreshRv.removeItemDecoration(lineDecoration);
            if (gridDecoration == null) {
                gridDecoration = new NormalLLRVDecoration(getContext(), 8, R.color.color_f2f2f2);
            }
            refreshRv.addItemDecoration(gridDecoration);

            ((DefaultItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
            ((SimpleItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
            // With change animations off and a zero change duration, item updates redraw without a
            // cross-fade.
            refreshRv.getItemAnimator().setChangeDuration(0);

            gridScrollListener = new StaggeredScrollListener(this, layoutManager);
            refreshRv.addOnScrollListener(gridScrollListener);
            // The new adapter wraps the same circleList, so switching layouts reloads nothing.
            adapter = new CircleAdapter2(this, getContext(), layoutId, circleList);
            refreshRv.setAdapter(adapter);
        } else {
            // Linear branch: removes the grid decoration and scroll listener, restores the line
            // decoration, and installs CircleItemAdapter.
            layoutId = R.layout.item_circle;
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            refreshRv.setLayoutManager(layoutManager2);
            refreshRv.removeItemDecoration(gridDecoration);
            refreshRv.removeOnScrollListener(gridScrollListener);
            refreshRv.addItemDecoration(lineDecoration);
            adapter = new CircleItemAdapter(this, getContext(), layoutId, circleList);
            refreshRv.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Switch(MessageHolder messageHolder) {
        switch (messageHolder.getMessage()) {
            case "99":
                toggleLayout();
                break;
            default:
                onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // The page reset and reload run one second after the pull.
        refreshRv.postDelayed(new ResetPageRunnable(this), 1000);
    }

    @Override
    public void onLoadMore() {
        // The next page is fetched one second after the list reaches its end.
        refreshRv.postDelayed(new NextPageRunnable(this), 1000);
    }

    @Override
    protected void initFragmentViews() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // State 1 is set before any data arrives. setData later switches it to 2 for an empty list
        // or 0 otherwise.
        stateView.setState(1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        refreshRv.setLayoutManager(layoutManager2);
        // Created only here, and toggleLayout reuses this same instance, so this must run before
        // any toggle.
        lineDecoration = new NormalLLRVDecoration(getContext(), 0, R.color.line);
        refreshRv.addItemDecoration(lineDecoration);
        refreshRv.setPullRefreshEnabled(true);
        refreshRv.setLoadMoreEnabled(true);

        // Inflated with no parent and handed to the list as its empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        refreshRv.setEmptyView(emptyView);

        refreshRv.setRefreshAndLoadMoreListener(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cateid comes from newInstance; without arguments cateId stays null.
        if (null != getArguments()) {
            cateId = getArguments().getString("cateid");
        }
    }

    public static CircleItemFragment newInstance(String cateId) {
        CircleItemFragment fragment = new CircleItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cateid", cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called on the first setData. The initial adapter is CircleItemListAdapter, while the linear
     * toggle branch later installs CircleItemAdapter.
     */
    public BaseRecyclerViewAdapter createAdapter() {
        adapter = new CircleItemListAdapter(this, getContext(), layoutId, circleList);
        return adapter;
    }

    public void loadCache(String response, TypeToken<List<CircleBean>> token) {
        // Nothing is parsed when the extracted result is null or empty, so the list stays as it
        // was.
        String result = GoodsUtilsKt.extractResult(response);
        if (!TextUtils.isEmpty(result)) {
            List<CircleBean> albumList = JsonUtils.parseJson(result, token);
            setData(albumList);
        }
    }

    public void setData(List<CircleBean> list) {
        if (list != null) {
            // Page 1 replaces the contents and later pages append. A null list changes nothing
            // here but still reaches the adapter and indicator steps below.
            if (pageNum == 1) {
                circleList.clear();
                circleList.addAll(list);
            } else {
                circleList.addAll(list);
            }
        }

        // The views are null after unbind; the list above is still kept.
        if (refreshRv == null) return;
        // First data path: the state view follows the list size and the adapter is created.
        // Refresh and load-more flags are not checked on this path.
        if (null == adapter) {
            if (circleList.size() == 0) {
                stateView.setState(2);
            } else {
                stateView.setState(0);
            }
            adapter = createAdapter();
            refreshRv.setAdapter(adapter);
        } else {
            // A load-more that returns null or zero items ends paging; for example, page 3 with 0
            // items sets no-more-data. A refresh only stops its indicator.
            if (refreshRv.isLoadingMore()) {
                refreshRv.loadMoreComplete();
                if (list == null || list.size() == 0) {
                    refreshRv.setNoMoreDate(true);
                }
            } else if (refreshRv.isRefreshing()) {
                refreshRv.refreshComplete();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_item;
    }
}
