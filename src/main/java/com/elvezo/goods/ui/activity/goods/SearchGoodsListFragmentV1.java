/*
 * Grid of search results for one keyword. newInstance stores the keyword, and loadData sends it
 * with the current page to ShopApi.getGoodsList2. V1GoodsCallback then passes the response to
 * setDataWithPageSize. Rows are drawn by HomeGoodsAdapter, and tapping one opens the goods item
 * through AppHelper.
 */
package com.elvezo.goods.ui.activity.goods;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.CustomItemDecoration;

public class SearchGoodsListFragmentV1 extends CommonListFragment<HomeGoodsBean.ListBean> {
    private String keywords;

    public static SearchGoodsListFragmentV1 newInstance(String keywords) {
        SearchGoodsListFragmentV1 fragment = new SearchGoodsListFragmentV1();
        // Keywords are kept in a field and in the fragment arguments.
        fragment.keywords = keywords;
        Bundle args = new Bundle();
        args.putString("keywords", keywords);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        return new HomeGoodsAdapter(this, R.layout.item_home_recommend);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The span count is the inherited pageSize, so the number of columns follows that value.
        return new GridLayoutManager(getContext(), pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.GRID_LIST, 5.0F, R.color.transparent);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // A fragment recreated by the system loses the field set in newInstance but keeps its
        // arguments, so the keyword is restored from them. If neither has it, null is sent.
        if (keywords == null && getArguments() != null) keywords = getArguments().getString("keywords");
        ShopApi.getGoodsList2(page, keywords, new V1GoodsCallback(this, getContext(), isLoadMore));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsBean.ListBean item = (HomeGoodsBean.ListBean) adapter.getItem(position);
        // getItem returns null for an out-of-range position, so a click on a stale position is
        // ignored.
        if (item != null) AppHelper.openGoodsItem(getContext(), item);
    }
}
