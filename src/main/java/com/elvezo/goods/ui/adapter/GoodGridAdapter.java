/*
 * Binds goods to grid cells of item_home_recommend: a title, a price with a currency sign and a
 * picture loaded through GlideImageUtils. convert only delegates to bindItem.
 */
package com.elvezo.goods.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.bean.GoodBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

public class GoodGridAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {

    public GoodGridAdapter() {
        super(R.layout.item_home_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, GoodBean item) {
        // The sign is prepended as text, e.g. a marketprice of "59.9" shows as "￥59.9".
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_commission, "￥" + item.marketprice);
        GlideImageUtils.loadImage(mContext, item.thumb, ((ImageView) holder.getView(R.id.iv_banner)));
    }
}
