/*
 * Shows a paged search over global goods for a keyword, in a spaced grid that can be ordered by a
 * comprehensive default, by sales volume or by price. The list framework builds the adapter, grid
 * layout and decoration from the create methods and calls loadData, which passes the page, the
 * keyword and the two sort strings to ShopApi.getGoods. Each header click recolours the three
 * headers, sets the sort strings and calls onRefresh. Tapping an item opens GlobalPurchaseActivity
 * for that item's id.
 */
package com.elvezo.goods.ui.activity.goods;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.global.GlobalPurchaseActivity;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;
import com.elvezo.goods.widget.CustomItemDecoration;

public class SearchGoodsListFragmentV3 extends CommonListFragment<GlobalGoodsBean> {
    private String keyword;
    /**
     * Sort strings sent to getGoods. An empty string drops that sort, sales only ever uses "1",
     * and price uses "1" when priceAsc turns true and "2" when it turns false. Both stay null
     * until a header is tapped.
     */
    private String salesVolumeSort;
    private String priceSort;

    @BindView(R.id.tv_comprehensive)
    AppCompatTextView tvComprehensive;
    @BindView(R.id.tv_sales_volume)
    AppCompatTextView tvSalesVolume;
    @BindView(R.id.tv_price_volume)
    AppCompatTextView tvPriceVolume;

    /**
     * Flipped on every price tap and never reset by the other headers, so the price toggle
     * continues from where it left off.
     */
    private boolean priceAsc = false;


    /**
     * The keyword is kept both in the field and in the arguments Bundle, which survives
     * recreation. loadData falls back to the Bundle when the field is null.
     */
    public static SearchGoodsListFragmentV3 newInstance(String keyword) {
        SearchGoodsListFragmentV3 fragment = new SearchGoodsListFragmentV3();
        fragment.keyword = keyword;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_global_list;
    }

    @Override
    public BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> createAdapter() {
        return new GlobalGoodsAdapter(this, R.layout.item_global_grid);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), pageSize);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Uses CustomItemDecoration in its grid-list mode with a transparent colour.
        return new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.GRID_LIST, 5.0F, R.color.transparent);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (keyword == null && getArguments() != null) keyword = getArguments().getString("keyword");
        // The four empty strings fill filter parameters this screen never sets. The sales sort
        // goes before the price sort, matching the getGoods parameter order.
        ShopApi.getGoods(page, keyword, "", "", "", "",
                salesVolumeSort, priceSort,
                new GlobalGoodsCallback(this, getContext(), isRefresh));
    }

    @OnClick(R.id.tv_comprehensive)
    public void comprehensive(TextView view) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));

        // Only the price header shows an arrow icon, so it is the only one reset. color_e3294d
        // marks the active header.
        setRightDrawable(tvPriceVolume, R.mipmap.icon_moren);

        salesVolumeSort = "";
        priceSort = "";

        onRefresh();
    }

    @OnClick(R.id.tv_sales_volume)
    public void salesVolume(TextView view) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));

        setRightDrawable(tvPriceVolume, R.mipmap.icon_moren);

        // Sales has no toggle: it always sends "1" and clears the price sort.
        salesVolumeSort = "1";
        priceSort = "";

        onRefresh();
    }

    @OnClick(R.id.tv_price_volume)
    public void priceVolume(TextView view) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_e3294d));

        // On the first tap priceAsc is false, so the flag becomes true, icon_shunxu is shown and
        // "1" is sent. The next tap sends "2" with icon_daoxu.
        if (priceAsc) {
            priceAsc = false;
            setRightDrawable(view, R.mipmap.icon_daoxu);

            salesVolumeSort = "";
            priceSort = "2";
        } else {
            priceAsc = true;
            setRightDrawable(view, R.mipmap.icon_shunxu);

            salesVolumeSort = "";
            priceSort = "1";
        }

        onRefresh();
    }

    @Override
    protected void bindListeners(RecyclerView mRecyclerView, BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> mAdapter) {
        super.bindListeners(mRecyclerView, mAdapter);
        // The empty view is attached to the RecyclerView's parent, so that parent must be a
        // ViewGroup.
        mAdapter.setEmptyView(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the data, and the null check then skips the
        // navigation.
        GlobalGoodsBean item = (GlobalGoodsBean) adapter.getItem(position);
        if (item != null) {
            GlobalPurchaseActivity.start(getContext(), item.id);
        }
    }
}
