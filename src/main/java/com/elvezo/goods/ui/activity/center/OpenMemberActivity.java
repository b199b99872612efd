/*
 * Lists VIP goods fetched page by page through ShopApi in a vertical RecyclerView drawn by
 * MemberAdapter, and opens the goods detail screen for the tapped item.
 */
package com.elvezo.goods.ui.activity.center;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.OpenMemberBean;

/**
 * 开通会员
 */
public class OpenMemberActivity extends CommonListActivity<OpenMemberBean> {

    /**
     * Launches this screen from the given Context; no extras are passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OpenMemberActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_open_member;
    }

    @Override
    public String getTitleText() {
        return "开通会员";
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<OpenMemberBean, BaseViewHolder> createAdapter() {
        // MemberAdapter binds each OpenMemberBean to the item_open_member row layout.
        return new MemberAdapter(this, R.layout.item_open_member);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The current page and isRefresh go to OpenMemberListCallback, which receives this page's
        // results.
        ShopApi.getVipGoods(page, new OpenMemberListCallback(this, context, isRefresh));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for a position outside its data, so the null check
        // skips such clicks.
        OpenMemberBean item = (OpenMemberBean) adapter.getItem(position);
        if (item != null) {
            // Only the item's id is passed to the detail screen.
            GoodsDetailActivity.start(context, item.id);
        }
    }
}
