/*
 * Shows the shipment tracking steps for one global order as a list, with the list itself (adapter,
 * layout manager, loading) handled by CommonListActivity through the overrides here. start packs
 * the order bean into the launch intent under "listBean". loadData reads that bean back and asks
 * ShopApi for the order's express data, handing the result to a LogisticsInfoCallback that holds
 * this activity. The three bound views are only declared here and are not written by this class.
 */
package com.elvezo.goods.ui.global;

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
import com.elvezo.goods.ui.global.bean.GlobalOrderManageBean;

public class GlobalLogisticsActivity extends CommonListActivity<LogisticsBean.ListBean> {
    @BindView(R.id.iv_goods_icon)
    AppCompatImageView ivGoodsIcon;
    @BindView(R.id.tv_expresscom)
    AppCompatTextView tvExpresscom;
    @BindView(R.id.tv_expresssn)
    AppCompatTextView tvExpresssn;
    /**
     * Stays null until loadData runs. It is re-read from the intent on every load, so a refresh
     * uses the same order again.
     */
    GlobalOrderManageBean.ListBean orderBean = null;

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

    /**
     * The extra key "listBean" must match the one read in loadData. The bean travels as a
     * Serializable extra, so the receiver gets a deserialized copy rather than the caller's
     * object.
     */
    public static void start(Context context, GlobalOrderManageBean.ListBean goodsBean) {
        Intent intent = new Intent(context, GlobalLogisticsActivity.class);
        intent.putExtra("listBean", goodsBean);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean refresh) {
        // If the activity was started without this extra, the cast yields null and no request is
        // sent, so the list stays empty.
        orderBean = (GlobalOrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (orderBean != null) {
            // The order id is the only input to the express lookup.
            ShopApi.getOrderExpress(orderBean.id, new LogisticsInfoCallback(this, context));
        }
    }

}
