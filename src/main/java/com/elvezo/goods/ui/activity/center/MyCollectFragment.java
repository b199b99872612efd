/*
 * Lists collection entries as strings in a vertical RecyclerView, drawing rows with CollectAdapter
 * and filling them from FeatureNames.
 */
package com.elvezo.goods.ui.activity.center;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.utils.FeatureNames;

/**
 * 我的收藏 - 子列表
 */
public class MyCollectFragment extends CommonListFragment<String> {

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<String, BaseViewHolder> createAdapter() {
        // The adapter gets this fragment and the item_taoker_home_list row layout.
        return new CollectAdapter(this, R.layout.item_taoker_home_list);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is ignored: every call hands over the same FeatureNames list with page size
        // 10, so a refresh or a next page gives the same items.
        setDataWithPageSize(false, FeatureNames.getFeatureNames(), 10, true);
    }

}
