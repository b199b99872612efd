/*
 * One page of the bargain activity screen: a vertical list from CommonListFragment in which every
 * row shows the MockData image. The base class builds the list from the layout manager, adapter
 * and common_list layout returned here, and loadData fills it from MockData.getList().
 */
package com.elvezo.goods.ui.activity.bargain;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.utils.MockData;
import com.elvezo.goods.utils.glide.GlideImageUtils;

public class BargainHDongFragment extends CommonListFragment<String> {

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
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bargain_hdong) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideImageUtils.loadImage(mContext, MockData.imageUrl, (ImageView) helper.getView(R.id.iv_banner));
            }
        };
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is ignored; every load passes refresh false and a page size of 11 to the base
        // class's paging helper.
        setDataWithPageSize(false, MockData.getList(), 11, true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }
}
