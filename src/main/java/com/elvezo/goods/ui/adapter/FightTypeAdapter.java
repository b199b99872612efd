/*
 * Shows group-buy categories with a name and an icon, marking the selected row by showing view2.
 * selectedPosition starts at 0, so the first row is marked before any choice is made.
 * setSelectedPosition stores the new index and rebinds every row, which hides the old mark and
 * shows the new one.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.FightHeadBean;

public class FightTypeAdapter extends BaseQuickAdapter<FightHeadBean.CategoryBean, BaseViewHolder> {

    private int selectedPosition = 0;

    public FightTypeAdapter() {
        super(R.layout.item_fight_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FightHeadBean.CategoryBean item) {
        AppCompatTextView appCompatTextView = helper.getView(R.id.type_name);
        appCompatTextView.setText(item.getName());
        AppCompatImageView appCompatImageView = helper.getView(R.id.icon);
        Glide.with(mContext).load(item.getThumb()).into(appCompatImageView);

        // Compared with the holder's current adapter position. Both branches set the visibility,
        // so a recycled row never keeps a mark from earlier.
        if (selectedPosition == helper.getAdapterPosition()){
            helper.getView(R.id.view2).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.view2).setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rather than two item updates, so every row is rebound and every icon load
        // runs again.
        notifyDataSetChanged();
    }

}
