/*
 * Builds the bargain screen: a banner and a horizontal strip at the top, plus the vertical list
 * managed by CommonListActivity, all filled from MockData. The base class takes the layout
 * manager, decoration, adapter and layout id from the create and get overrides, and each loadData
 * call feeds both lists. setListData is a local paging helper for the horizontal adapter, while
 * the vertical list is paged by the inherited setDataWithPageSize. Row clicks, strip clicks and
 * the More button open other bargain screens.
 */
package com.elvezo.goods.ui.activity.bargain;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.utils.MockData;
import com.elvezo.goods.utils.glide.GlideImageLoaderG2;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.elvezo.goods.widget.CustomItemDecoration;
import com.elvezo.goods.widget.RoundRectProgressBar;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 描述: 砍价
 */
public class BargainActivity extends CommonListActivity<String> {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.h_recyclerView)
    RecyclerView mHorizontalRecyclerView;

    /**
     * Adapter for the horizontal strip. It is created in initHorizontalList and used by loadData,
     * so it must exist before any load.
     */
    private BaseQuickAdapter<String, BaseViewHolder> horizontalAdapter;

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new CustomItemDecoration(this, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 0, R.color.transparent);
    }

    @Override
    public BaseQuickAdapter<String, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bargain) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Every row shows the same MockData image and a fixed progress of 20, whatever the
                // item string is.
                GlideImageUtils.loadImage(mContext, MockData.imageUrl, (ImageView) helper.getView(R.id.iv_banner));
                RoundRectProgressBar rpb = helper.getView(R.id.rpb_schedule);
                rpb.setProgress(20);
            }
        };
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not used: the horizontal list always goes through setListData's non-refresh
        // path, so non-empty data is appended and never replaces what is there.
        setListData(false, MockData.getList(), horizontalAdapter);
        setDataWithPageSize(false, MockData.getList(), 10, true);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bargain;
    }

    @Override
    public String getTitleText() {
        // Besides returning the title, each call adds the More and Search buttons to the top bar.
        // More opens BargainTabActivity, and Search only shows a toast.
        topBar.addRightImageButton(R.mipmap.icon_bargain_more, R.id.topbar_bargain_r1).setOnClickListener(this::onMoreClicked);
        topBar.addRightImageButton(R.mipmap.icon_bargain_search, R.id.topbar_bargain_r2).setOnClickListener(BargainActivity::onSearchClicked);
        return "砍价";
    }

    private void onMoreClicked(View v) {
        BargainTabActivity.launch(context);
    }

    private static void onSearchClicked(View v) {
        ToastUtils.showShort("搜索");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BargainDetailsActivity.start2(context);
    }

    @Override
    protected void initView(View v) {
        // The banner and horizontal list are set up before super.initView. setListData
        // dereferences horizontalAdapter, so the strip adapter has to be built before any load
        // reaches it.
        initBanner();
        initHorizontalList();
        super.initView(v);
    }


    private void initBanner() {
        mBanner.setBannerStyle(0);
        // The image list and loader are set on the chain before start(), which begins showing the
        // banner.
        mBanner.setImages(MockData.getBannerList())
                .setImageLoader(new GlideImageLoaderG2())
                .start();
    }


    private void initHorizontalList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHorizontalRecyclerView.setLayoutManager(layoutManager);
        mHorizontalRecyclerView.addItemDecoration(new CustomItemDecoration(this, CustomItemDecoration.LAYOUT_TYPE.HORIZONTAL_LIST, 7, R.color.transparent));
        horizontalAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bargain_h_view) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideImageUtils.loadImage(mContext, MockData.imageUrl, (ImageView) helper.getView(R.id.iv_banner));
            }
        };
        horizontalAdapter.setOnItemClickListener(this::onHorizontalItemClick);
        mHorizontalRecyclerView.setAdapter(horizontalAdapter);
    }

    private void onHorizontalItemClick(BaseQuickAdapter adapter, View view, int position) {
        BargainDetailsActivity.start2(context);
    }


    /**
     * page advances on every call, even for empty data. On refresh the data replaces the
     * list and load-more is re-enabled. Otherwise only non-empty data is appended.
     */
    public void setListData(boolean refresh, List<String> data, BaseQuickAdapter<String, BaseViewHolder> adapter) {
        page++;
        int size = (data == null ? 0 : data.size());
        if (refresh) {
            adapter.setNewData(data);
            adapter.setEnableLoadMore(true);
        } else if (size > 0) {
            adapter.addData(data);
        }

        // Fewer than 11 items ends paging, and refresh is passed on as loadMoreEnd's flag; 11 or
        // more marks the page complete so another can be requested. Example: 10 items on a
        // non-refresh call are appended and paging ends. A null list counts as 0 items, adds
        // nothing and also ends paging.
        if (size < 11) {
            adapter.loadMoreEnd(refresh);
        } else
            adapter.loadMoreComplete();
    }


}
