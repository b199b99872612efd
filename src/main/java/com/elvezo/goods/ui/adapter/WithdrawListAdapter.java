/*
 * Shows withdrawal records, and fills each row at bind time with one text line per key/value pair
 * in the record's list. convert stores the row's container in a field, and bindItems then empties
 * that container. For each pair it then appends a horizontal LinearLayout holding a 12sp text
 * view. The items field is cleared and refilled on every bind, so it only holds the pairs of the
 * row bound last.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.WithdrawListBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListAdapter extends BaseQuickAdapter<WithdrawListBean, BaseViewHolder> {
private List<WithdrawListBean.ListBean> items ;
/**
 * Set in convert just before bindItems reads it, and it points at whichever row was bound most
 * recently.
 */
private LinearLayout itemContainer;
    public WithdrawListAdapter() {
        super(R.layout.item_withdraw_list, null);
        items = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawListBean item) {
        itemContainer = helper.getView(R.id.item);
        bindItems(item.getList());
    }

    private void bindItems(List<WithdrawListBean.ListBean> item) {
        // This runs before the null check, so a record with no list also leaves items empty.
        items.clear();
        // Rows are recycled, so without this the pairs from the previous record would stack up.
        // A null or empty list leaves the row with no pairs.
        itemContainer.removeAllViews();
        if (item == null) return;
        if (item.size() > 0) {
            LinearLayout layout;
            for (int i = 0; i < item.size(); i++) {

                items.add(item.get(i));
                layout = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                // LayoutParams margins are raw pixels, so the 10 top margin is not scaled for
                // screen density.
                layoutParams.setMargins(0, 10, 0, 0);
                layout.setGravity(Gravity.CENTER_VERTICAL);
                layout.setLayoutParams(layoutParams);

                AppCompatTextView tv = new AppCompatTextView(mContext);
                // The one-argument setTextSize uses sp units.
                tv.setTextSize(12);
                tv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                // Each line reads key：val with a full-width colon, and a null key or value prints
                // as the text null.
                tv.setText(item.get(i).getKey() + "：" + item.get(i).getVal());
                layout.addView(tv);
                itemContainer.addView(layout);
            }
        }
    }
}
