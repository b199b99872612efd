/*
 * Shows a paged goods search, filtered by keyword and category, whose results can be sorted by
 * coupon, sales or price and shown either as a grid or as a single-column list. The inherited list
 * framework calls the create methods to build the adapter, layout manager and decoration, and it
 * calls loadData, which sends the current page, the three order strings, the keyword and the
 * category to ShopApi.searchTaokerGoods. Each sort header click recolours the headers, swaps the
 * arrow icons, leaves at most one order string non-empty and calls onRefresh. The toggle icon's
 * view tag records the current layout mode, and bindListeners must set it before the first click.
 */
package com.elvezo.goods.ui.activity.goods;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.taoker.TaokerGoodsDetailsActivity;
import com.elvezo.goods.ui.taoker.adapter.TaokerGoodsListAdapter;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;

public class SearchGoodsListFragmentV2 extends CommonListFragment<TaokerGoodsBean.ListBean> {

    private TaokerGoodsListAdapter goodsAdapter;
    private String keyword;
    private String categoryId;
    /**
     * Order strings passed to the search call. An empty string drops sorting on that column. "1"
     * is set when that column's ascending flag turns true, and "2" when it turns false. All three
     * stay null until a sort header is tapped.
     */
    private String couponOrder;
    private String salesOrder;
    private String priceOrder;
    @BindView(R.id.iv_list_to_grid)
    AppCompatImageView ivListToGrid;
    @BindView(R.id.tv_sort_default)
    AppCompatTextView tvSortDefault;
    @BindView(R.id.tv_sort_coupon)
    AppCompatTextView tvSortCoupon;
    @BindView(R.id.tv_sort_sales)
    AppCompatTextView tvSortSales;
    @BindView(R.id.tv_sort_price)
    AppCompatTextView tvSortPrice;

    /**
     * Per-column toggle state, flipped on each tap of that column's header. Choosing another
     * column or the default header leaves these flags unchanged, so returning to a column
     * continues its toggle. For example, tapping coupon sends "1", tapping sales follows, and
     * tapping coupon again sends "2".
     */
    private boolean couponAsc = false;
    private boolean salesAsc = false;
    private boolean priceAsc = false;


    /**
     * The values are stored in the fields for immediate use and also in the arguments Bundle.
     * Android restores the Bundle when it recreates the fragment without calling this method, and
     * loadData reads it in that case.
     */
    public static SearchGoodsListFragmentV2 newInstance(String keyword, String categoryId) {
        SearchGoodsListFragmentV2 fragment = new SearchGoodsListFragmentV2();
        fragment.keyword = keyword;
        fragment.categoryId = categoryId;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_taoker_goods_list;
    }

    @Override
    public BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        goodsAdapter = new TaokerGoodsListAdapter();
        return goodsAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Uses the inherited pageSize as the grid's span count; listToGrid builds the same grid
        // when switching back.
        return new GridLayoutManager(getContext(), pageSize);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returns null, so this fragment adds no item decoration of its own.
        return null;
    }

    @OnClick(R.id.iv_list_to_grid)
    public void listToGrid(AppCompatImageView view) {
        // The tag holds "0" for grid and "1" for list. bindListeners sets "0" before any click;
        // without it, getTag would return null and toString would throw. A tag matching neither
        // case changes nothing.
        String tag = view.getTag(R.id.key_to_tag).toString();
        switch (tag) {
            case "0":
                view.setTag(R.id.key_to_tag, "1");
                view.setImageResource(R.mipmap.icon_liebiao);
                // A new layout manager is set on each switch, and toggleItemType switches the
                // adapter's item type to match it.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                goodsAdapter.toggleItemType();
                break;
            case "1":
                view.setTag(R.id.key_to_tag, "0");
                view.setImageResource(R.mipmap.icon_kapian);
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), pageSize));
                goodsAdapter.toggleItemType();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the data, and the click is then ignored
        // instead of opening the details screen.
        TaokerGoodsBean.ListBean item = (TaokerGoodsBean.ListBean) adapter.getItem(position);
        if (item != null) {
            TaokerGoodsDetailsActivity.start5(getContext(), item.num_iid, item.tk_rate, item.getType_c());
        }
    }

    @OnClick(R.id.tv_sort_default)
    public void salesDefault(AppCompatTextView view) {
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_333333));
        tvSortCoupon.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_999999));

        setRightDrawable(tvSortCoupon, R.mipmap.icon_moren);
        setRightDrawable(tvSortSales, R.mipmap.icon_moren);
        setRightDrawable(tvSortPrice, R.mipmap.icon_moren);

        // Empty strings for all three orders remove every sort parameter from the next request,
        // which onRefresh triggers.
        couponOrder = "";
        salesOrder = "";
        priceOrder = "";

        onRefresh();
    }

    @OnClick(R.id.tv_sort_coupon)
    public void salesCoupon(AppCompatTextView view) {
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortCoupon.setTextColor(getResources().getColor(R.color.color_333333));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_999999));

        // On the first tap couponAsc is false, so the else branch runs: the flag becomes true,
        // icon_shunxu is shown and "1" is sent. The next tap sends "2" with icon_daoxu. The sales
        // and price orders are always cleared here.
        if (couponAsc) {
            couponAsc = false;
            setRightDrawable(view, R.mipmap.icon_daoxu);
            setRightDrawable(tvSortSales, R.mipmap.icon_moren);
            setRightDrawable(tvSortPrice, R.mipmap.icon_moren);

            couponOrder = "2";
            salesOrder = "";
            priceOrder = "";
        } else {
            couponAsc = true;
            setRightDrawable(view, R.mipmap.icon_shunxu);
            setRightDrawable(tvSortSales, R.mipmap.icon_moren);
            setRightDrawable(tvSortPrice, R.mipmap.icon_moren);

            couponOrder = "1";
            salesOrder = "";
            priceOrder = "";
        }

        onRefresh();
    }

    @OnClick(R.id.tv_sort_sales)
    public void salesSales(AppCompatTextView view) {
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortCoupon.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_333333));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_999999));

        // Same toggle as salesCoupon, applied to sales: successive taps send "1", then "2", with
        // coupon and price cleared.
        if (salesAsc) {
            salesAsc = false;
            setRightDrawable(tvSortCoupon, R.mipmap.icon_moren);
            setRightDrawable(view, R.mipmap.icon_daoxu);
            setRightDrawable(tvSortPrice, R.mipmap.icon_moren);

            couponOrder = "";
            salesOrder = "2";
            priceOrder = "";
        } else {
            salesAsc = true;
            setRightDrawable(tvSortCoupon, R.mipmap.icon_moren);
            setRightDrawable(view, R.mipmap.icon_shunxu);
            setRightDrawable(tvSortPrice, R.mipmap.icon_moren);

            couponOrder = "";
            salesOrder = "1";
            priceOrder = "";
        }

        onRefresh();
    }

    @OnClick(R.id.tv_sort_price)
    public void salesPrice(AppCompatTextView view) {
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortCoupon.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_333333));

        // Same toggle for price: successive taps send "1", then "2", with coupon and sales
        // cleared.
        if (priceAsc) {
            priceAsc = false;
            setRightDrawable(tvSortCoupon, R.mipmap.icon_moren);
            setRightDrawable(tvSortSales, R.mipmap.icon_moren);
            setRightDrawable(view, R.mipmap.icon_daoxu);

            couponOrder = "";
            salesOrder = "";
            priceOrder = "2";
        } else {
            priceAsc = true;
            setRightDrawable(tvSortCoupon, R.mipmap.icon_moren);
            setRightDrawable(tvSortSales, R.mipmap.icon_moren);
            setRightDrawable(view, R.mipmap.icon_shunxu);

            couponOrder = "";
            salesOrder = "";
            priceOrder = "1";
        }

        onRefresh();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Refills the fields from the arguments after recreation. categoryId is re-read only when
        // keyword is null, so both values come from the same source.
        if (keyword == null && getArguments() != null) {
            keyword = getArguments().getString("keyword");
            categoryId = getArguments().getString("categoryId");
        }
        // page comes from the inherited list state. The two empty strings fill parameters this
        // screen never sets, and the order of the arguments must match the searchTaokerGoods
        // signature.
        ShopApi.searchTaokerGoods(page, priceOrder, salesOrder, couponOrder, keyword,
                "", "", categoryId, new TaokerCallback(this, getContext(), isRefresh));
    }

    @Override
    protected void bindListeners(RecyclerView mRecyclerView, BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> mAdapter) {
        super.bindListeners(mRecyclerView, mAdapter);

        // The empty view is attached to the RecyclerView's parent, which must be a ViewGroup for
        // the cast to succeed. The "0" tag marks the initial grid layout that createLayoutManager
        // builds.
        mAdapter.setEmptyView(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent());
        ivListToGrid.setTag(R.id.key_to_tag, "0");
    }
}
