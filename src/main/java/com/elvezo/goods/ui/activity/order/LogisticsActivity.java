/*
 * Shows the shipment tracking for one order. start() puts the order item into the launching intent
 * under "listBean", and loadData reads it back and calls ShopApi.requestOrderExpress with that
 * item's id and sendtype, handing the reply to LogisticsInfoCallback. The step rows are built by
 * LogisticsStepAdapter from item_logistics in a LinearLayoutManager, while the header icon,
 * carrier and tracking-number views are bound through Butter Knife.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.LogisticsBean;
import com.elvezo.goods.ui.bean.OrderManageBean;

public class LogisticsActivity extends CommonListActivity<LogisticsBean.ListBean> {
    @BindView(R.id.iv_goods_icon)
    AppCompatImageView ivGoodsIcon;
    @BindView(R.id.tv_expresscom)
    AppCompatTextView tvExpresscom;
    @BindView(R.id.tv_expresssn)
    AppCompatTextView tvExpresssn;
    /**
     * Reassigned on every loadData call; stays null when the activity was opened without a
     * "listBean" extra.
     */
    OrderManageBean.ListBean listBean = null;

    public static void start(Context context, OrderManageBean.ListBean bean) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("listBean", bean);
        context.startActivity(intent);
    }

    @Override
    public BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> createAdapter() {
        return new LogisticsStepAdapter(this, R.layout.item_logistics);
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
    public boolean isNestedScrollingEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public String getTitleText() {
        return "查看物流";
    }

    @Override
    public void loadData(boolean isLodeMore) {
        // The extra is read again on each call and isLodeMore is not checked, so a load-more call
        // sends the same request for the same order. Without the extra, no request is made at all.
        listBean = (OrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (listBean != null) {
            ShopApi.requestOrderExpress(listBean.id, listBean.sendtype, new LogisticsInfoCallback(this, context));
        }
    }
}
