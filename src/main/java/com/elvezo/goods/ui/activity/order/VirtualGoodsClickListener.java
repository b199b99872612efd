/*
 * Child-click handler for the activity's addressAdapter list. A tap on the card_on view of a row
 * opens that row's url in X5WebExplorerActivity.
 */
package com.elvezo.goods.ui.activity.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.OrderDetailsBean;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

class VirtualGoodsClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final OrderDetailsActivity orderActivity;

    VirtualGoodsClickListener(OrderDetailsActivity aThis) {
        this.orderActivity = aThis;
    }

    // 虚拟服务点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Clicks on other child views of the row are ignored.
        if (view.getId() == R.id.card_on) {
            // The position i indexes addressAdapter's data, and that row must be an
            // OrdervirtualBean for the cast to succeed.
            X5WebExplorerActivity.startWebExplorer(orderActivity, ((OrderDetailsBean.OrdervirtualBean) (orderActivity.addressAdapter.getData().get(i))).url);
        }
    }
}
