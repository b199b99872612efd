/*
 * Shows categories as icon and title cells, loading each icon from the category's thumb with the
 * launcher icon as placeholder and taking the title from the category name.
 */
package com.elvezo.goods.ui.global.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalHomeBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

public class GlobalTopTypeItemAdapter extends BaseQuickAdapter<GlobalHomeBean.CategoryBean, BaseViewHolder> {

    public GlobalTopTypeItemAdapter() {
        super(R.layout.item_global_top_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHomeBean.CategoryBean item) {
        GlideImageUtils.loadImageWithPlaceholder(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_icon), R.mipmap.ic_launcher);
        helper.setText(R.id.tv_title, item.categoryName);
    }


}
