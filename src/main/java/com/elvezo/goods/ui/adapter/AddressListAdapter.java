/*
 * Binds each order's virtual entry to a card that shows its title and a nested list of key/value
 * rows drawn by AddressTypeListAdapter. Taps on card_on reach the adapter's child-click listener.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.OrderDetailsBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;

public class AddressListAdapter extends BaseQuickAdapter<OrderDetailsBean.OrdervirtualBean, BaseViewHolder> {
    private AddressTypeListAdapter typeAdapter;

    public AddressListAdapter() {
        super(R.layout.item_address_list, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.OrdervirtualBean item) {
        helper.setText(R.id.tv_title, item.title)
                .addOnClickListener(R.id.card_on);
        RecyclerView typeView = (RecyclerView) helper.getView(R.id.type);
        LinearLayout typeLayout = (LinearLayout) helper.getView(R.id.ll);
        // The row container is hidden when url is null or empty.
        if (TextUtils.isEmpty(item.url)) {
            typeLayout.setVisibility(View.GONE);
        } else {
            typeLayout.setVisibility(View.VISIBLE);
        }
        typeView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is built on each bind, and the field keeps only the last one.
        typeAdapter = new AddressTypeListAdapter();
        // Row views are recycled, so the divider is added only once. Without the check, each
        // rebind would stack another divider.
        if (typeView.getItemDecorationCount() == 0) {
            typeView.addItemDecoration(new NormalLLRVDecoration(mContext, AppHelper.dpToPx(mContext, 0.1f), R.color.line));
        }
        typeView.setAdapter(typeAdapter);
        typeAdapter.setNewData(item.list);
    }
}
