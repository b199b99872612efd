/*
 * Supplies one tab page of the bargain screen as a vertical list built on CommonListFragment. The
 * base class asks this fragment for its layout manager, divider, row adapter and data. loadData
 * hands over a fixed mock list, and each row shows the same mock image and a fixed progress value
 * regardless of its string item.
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
import com.elvezo.goods.widget.CustomItemDecoration;
import com.elvezo.goods.widget.RoundRectProgressBar;

public class BargainTabFragment extends CommonListFragment<String> {

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // A zero-size transparent divider, so rows sit directly against each other.
        return new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 0.0F, R.color.transparent);
    }

    @Override
    public BaseQuickAdapter<String, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bargain) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The row's string item is not read; the image and the 50.0 progress are the same
                // for every row.
                GlideImageUtils.loadImage(mContext, MockData.imageUrl, (ImageView) helper.getView(R.id.iv_banner));
                ((RoundRectProgressBar) helper.getView(R.id.rpb_schedule)).setProgress(50.0F);
            }
        };
    }

    @Override
    public void loadData(boolean isDropDown) {
        // The mock list is passed with page size 10, whatever isDropDown says.
        setDataWithPageSize(false, MockData.getList(), 10, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }
}
