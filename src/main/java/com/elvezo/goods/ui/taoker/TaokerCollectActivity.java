/*
 * Lists the user's collected goods vertically in the shared common list layout. It builds on
 * CommonListActivity, which supplies page, context and the item-click wiring. Each load asks
 * ShopApi.requestCollection for the current page, and CollectListCallback receives the result.
 * Tapping a row opens that item's details screen.
 */
package com.elvezo.goods.ui.taoker;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;

/**
 * 淘客--收藏
 */
public class TaokerCollectActivity extends CommonListActivity<TaokerGoodsBean.ListBean> {

    /**
     * Last tapped item; every click overwrites it, and it is read only inside onItemClick.
     */
    private TaokerGoodsBean.ListBean selectedItem = null;

    @Override
    public String getTitleText() {
        return "我的收藏";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        return new GoodsAdapter(this, R.layout.item_taoker_home_list);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null supplies no item decoration for the rows.
        return null;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // page is inherited state. isRefresh is not used here; it is passed through so the
        // callback knows which kind of load it answers.
        ShopApi.requestCollection(page, new CollectListCallback(this, context, isRefresh));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // BaseQuickAdapter.getItem returns null for a position outside its data, which the next
        // check guards against.
        selectedItem = (TaokerGoodsBean.ListBean) adapter.getItem(position);
        if(null != selectedItem) {
            // Passes the item's id, rate and type to start5, which stores them as the extras the
            // details screen reads back.
            TaokerGoodsDetailsActivity.start5(context, selectedItem.num_iid, selectedItem.tk_rate, selectedItem.getType_c());
        }
    }
}
