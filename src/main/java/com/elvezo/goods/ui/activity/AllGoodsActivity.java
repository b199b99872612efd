/*
 * Shows goods in a pull-to-refresh RecyclerView with four sort tabs and a toggle between a
 * vertical list and a two-column staggered grid. initViews reads the category id and calls
 * loadData, which posts GoodsLoadRunnable after 200 ms; sort tabs set sortBy and sortOrder and
 * call onRefresh, which, like onLoadMore, posts a runnable after one second. A raw response goes
 * through loadGoods into showGoods, which merges it into goodsList by page and then either builds
 * the first adapter or completes the running gesture and notifies the adapter.
 */
package com.elvezo.goods.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.elvezo.goods.widget.StateView;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllGoodsActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshRecyclerView.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener {


    @BindView(R.id.refreshRv)
    PullToRefreshRecyclerView refreshRv;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.tv_comprehensive)
    AppCompatTextView tvComprehensive;
    @BindView(R.id.tv_goods_evaluate)
    AppCompatTextView tv_goods_evaluate;
    @BindView(R.id.tv_sales_volume)
    AppCompatTextView tvSalesVolume;
    @BindView(R.id.tv_price_volume)
    AppCompatTextView tvPriceVolume;
    @BindView(R.id.switch_btn)
    AppCompatImageView switch_btn;
    /**
     * Page number that showGoods reads: page 1 replaces goodsList, and any other value appends to
     * it.
     */
    public int page = 1;
    /**
     * Null until the first showGoods or a layout switch creates one; showGoods uses null to tell
     * the first response apart from later ones.
     */
    public BaseRecyclerViewAdapter<HomeGoodsBean.ListBean> adapter;
    public List<HomeGoodsBean.ListBean> goodsList = new ArrayList<>();
    /**
     * Also serves as the layout-mode flag: switchLayout compares it with item_goods to choose the
     * direction, so gridMode only tracks the button icon.
     */
    private int itemLayoutRes = R.layout.item_goods;
    /**
     * Kept so the list branch of switchLayout can remove exactly the decoration and scroll
     * listener that the grid branch added.
     */
    private NormalLLRVDecoration gridDecoration;
    private StaggeredScrollListener gridScrollListener;
    private boolean gridMode = false;
    /**
     * 升序
     */
    private boolean ascending = false;
    /**
     * Null until a tab is clicked; the comprehensive and evaluate tabs set both to empty strings,
     * while price and sales set a field name with asc or desc.
     */
    String sortBy;
    String sortOrder;
    /**
     * Replaced in initViews by the "id" extra, which is null when the intent has none.
     */
    String categoryId = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_goods;
    }

    @OnClick({R.id.back, R.id.tv_price_volume, R.id.tv_sales_volume, R.id.tv_comprehensive, R.id.tv_goods_evaluate, R.id.switch_btn})
    @Override
    public void onClick(View view) {
        // Every sort tab darkens its own label, greys the other three and then calls onRefresh;
        // the switch button flips gridMode and its icon before calling switchLayout.
        switch (view.getId()) {
            case R.id.back://返回
                onBackPressed();
                break;
            case R.id.switch_btn://切换样式
                if (gridMode) {
                    gridMode = false;
                    switch_btn.setImageResource(R.mipmap.switch_normal);
                } else {
                    gridMode = true;
                    switch_btn.setImageResource(R.mipmap.switch_selected);
                }
                switchLayout();
                break;
            case R.id.tv_comprehensive://综合排序
                tvComprehensive.setTextColor(getResources().getColor(R.color.color_333333));
                tv_goods_evaluate.setTextColor(getResources().getColor(R.color.color_999999));
                tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
                tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));

                // Only the price label's arrow is reset to the neutral icon.
                setSortIcon(tvPriceVolume, R.mipmap.icon_moren);
                sortBy = "";
                sortOrder = "";
                onRefresh();
                break;
            case R.id.tv_goods_evaluate://商品评价
                tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
                tv_goods_evaluate.setTextColor(getResources().getColor(R.color.color_333333));
                tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
                tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));

                setSortIcon(tvPriceVolume, R.mipmap.icon_moren);
                sortBy = "";
                sortOrder = "";
                onRefresh();
                break;
            case R.id.tv_price_volume://价格
                tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
                tv_goods_evaluate.setTextColor(getResources().getColor(R.color.color_999999));
                tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
                tvPriceVolume.setTextColor(getResources().getColor(R.color.color_333333));


                // The flag is flipped before use, so the first click sorts ascending and the next
                // descending; price and sales share this flag, so after price ascending a sales
                // click gives descending.
                if (ascending) {
                    ascending = false;
                    setSortIcon(tvPriceVolume, R.mipmap.icon_daoxu);
                    sortBy = "minprice";
                    sortOrder = "desc";


                } else {
                    ascending = true;
                    setSortIcon(tvPriceVolume, R.mipmap.icon_shunxu);
                    sortBy = "minprice";
                    sortOrder = "asc";

                }
                onRefresh();
                break;

            case R.id.tv_sales_volume://销量
                tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
                tv_goods_evaluate.setTextColor(getResources().getColor(R.color.color_999999));
                tvSalesVolume.setTextColor(getResources().getColor(R.color.color_333333));
                tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));

                if (ascending) {
                    ascending = false;
                    setSortIcon(tvSalesVolume, R.mipmap.icon_daoxu);
                    sortBy = "salesreal";
                    sortOrder = "desc";
                } else {
                    ascending = true;
                    setSortIcon(tvSalesVolume, R.mipmap.icon_shunxu);
                    sortBy = "salesreal";
                    sortOrder = "asc";
                }
                onRefresh();
                break;


        }
    }

    /**
     * Each switch installs a new layout manager and a new adapter over goodsList, and registers
     * this activity again as item click listener.
     */
    private void switchLayout() {

        if (itemLayoutRes == R.layout.item_goods) {
            itemLayoutRes = R.layout.item_goods_staggeredgrid;
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//防止item跳动
            refreshRv.setLayoutManager(gridLayoutManager);
            // Added on top of the line decoration from initViews; only this one is removed when
            // switching back.
            gridDecoration = new NormalLLRVDecoration(this, 8, R.color.color_f2f2f2);
            refreshRv.addItemDecoration(gridDecoration);
            //关闭item动画
            ((DefaultItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
            ((SimpleItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
            refreshRv.getItemAnimator().setChangeDuration(0);

            gridScrollListener = new StaggeredScrollListener(this, gridLayoutManager);
            refreshRv.addOnScrollListener(gridScrollListener);

            // Grid mode uses GoodsListAdapter2, list mode GoodsStaggeredAdapter and the first load
            // GoodsGridAdapter, each given itemLayoutRes for the current mode.
            adapter=new GoodsListAdapter2(this,this,itemLayoutRes,goodsList);
            adapter.setOnItemClickListener(this);
            refreshRv.setAdapter(adapter);
        } else {
            itemLayoutRes = R.layout.item_goods;
            // This branch runs only after the grid branch, because itemLayoutRes starts at
            // item_goods, so gridDecoration and gridScrollListener are already set.
            refreshRv.removeItemDecoration(gridDecoration);
            refreshRv.removeOnScrollListener(gridScrollListener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            refreshRv.setLayoutManager(layoutManager);

            adapter=new GoodsStaggeredAdapter(this,this,itemLayoutRes,goodsList);
            adapter.setOnItemClickListener(this);
            refreshRv.setAdapter(adapter);
        }

    }


    @Override
    public void initViews() {
        categoryId = getIntent().getStringExtra("id");
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);

        stateView.setState(1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshRv.setLayoutManager(layoutManager);
        refreshRv.addItemDecoration(new NormalLLRVDecoration(this, 0, R.color.line));

        refreshRv.setPullRefreshEnabled(true);
        refreshRv.setLoadMoreEnabled(true);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        refreshRv.setEmptyView(emptyView);
        refreshRv.setRefreshAndLoadMoreListener(this);


        // loadData only posts its runnable 200 ms ahead on the current thread's looper, so
        // initViews returns before any load starts.
        loadData();
    }


    /**
     * Called by showGoods for the first response; it sets the adapter field itself and returns the
     * same object.
     */
    public BaseRecyclerViewAdapter createAdapter() {
        adapter=new GoodsGridAdapter(this,this,itemLayoutRes,goodsList);
        adapter.setOnItemClickListener(this);
        return adapter;
    }


    public void loadData() {

        new Handler().postDelayed(new GoodsLoadRunnable(this), 200);
    }

    @Override
    public void onRefresh() {

        // Sort tabs call this as well, and each call posts its own runnable, so quick repeated
        // taps queue several runs.
        refreshRv.postDelayed(new ResetPageRunnable(this), 1000);
    }

    @Override
    public void onLoadMore() {
        refreshRv.postDelayed(new NextPageRunnable(this), 1000);
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first; without bounds the icon would not show.
     */
    public void setSortIcon(TextView textView, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * extractResult pulls the payload out of the raw response, and parseJson turns it into a
     * HomeGoodsBean with the caller's type token.
     */
    public void loadGoods(String response, TypeToken<HomeGoodsBean> typeToken) {

        // An empty extracted result is passed to showGoods as a null bean.
        String res = GoodsUtilsKt.extractResult(response);
        if (!TextUtils.isEmpty(res)) {
            HomeGoodsBean homeGoodsBean = JsonUtils.parseJson(res, typeToken);
            showGoods(homeGoodsBean);
        } else {
            showGoods(null);
        }
    }

    public void showGoods(HomeGoodsBean homeGoodsBean) {

        if (homeGoodsBean != null) {
            // For example, page 1 with 10 items and then page 2 with 10 items leaves 20 in
            // goodsList.
            if (page == 1) {
                goodsList.clear();
                goodsList.addAll(homeGoodsBean.list);

            } else {
                goodsList.addAll(homeGoodsBean.list);

            }

        }
        // On the first response the state view reflects whether any goods arrived and the adapter
        // is built; no refresh or load-more completion runs on this path.
        if (adapter == null) {
            if (goodsList.size() == 0) {
                stateView.setState(2);
            } else {
                stateView.setState(0);

            }
            adapter = createAdapter();
            refreshRv.setAdapter(adapter);

        } else {
            if (refreshRv != null) {
                // Ends whichever gesture is active; a load-more that brought a null bean or an
                // empty list also turns off further loading.
                if (refreshRv.isLoadingMore()) {
                    refreshRv.loadMoreComplete();
                    if (homeGoodsBean == null || homeGoodsBean.list.size() == 0) {
                        refreshRv.setNoMoreDate(true);
                    }

                } else if (refreshRv.isRefreshing()) {
                    refreshRv.refreshComplete();

                }
                // Runs after every later response, once goodsList has been updated.
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // One is subtracted from the reported position before indexing the adapter's items, so
        // position 1 opens item 0.
        GoodsDetailActivity.start(this,((HomeGoodsBean.ListBean) adapter.getItems().get(position-1)).id);
    }

}
