/*
 * Binds category entries to rows of item_global_top_type: the name goes into a text view and the
 * thumb image is loaded with Glide. convert only delegates to bindItem, which a subclass can
 * override.
 */
package com.elvezo.goods.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalHomeBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GlobalTopTypeItemAdapter extends BaseQuickAdapter<GlobalHomeBean.CategoryBean, BaseViewHolder> {

    public GlobalTopTypeItemAdapter() {
        super(R.layout.item_global_top_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHomeBean.CategoryBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, GlobalHomeBean.CategoryBean item) {
        holder.setText(R.id.tv_title, item.categoryName);
        // Glide loads item.thumb off the UI thread and sets it later; the cast needs the icon view
        // in the layout to be a QMUIRadiusImageView.
        Glide
                .with(mContext)
                .load(item.thumb)
                .into((QMUIRadiusImageView) holder.getView(R.id.icon));
    }
}
