/*
 * Recycler adapter for group-buy order rows. Each row shows the order number, an HTML-styled title
 * and shortfall line, the price, a status label and a thumbnail. The status label comes from the
 * owning LiveMainFragment's status, not from the row's item, so the fragment must set status
 * before rows bind.
 */
package com.elvezo.goods.ui.fragment.video;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.FightGroupListBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * desc: 团购记录适配器
 */
class FightGroupListAdapter extends BaseQuickAdapter<FightGroupListBean, BaseViewHolder> {

    final LiveMainFragment fragment;

    FightGroupListAdapter(LiveMainFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, FightGroupListBean item) {
        // Red bracketed category name followed by the title in dark grey; Html.fromHtml turns the
        // font tags into coloured spans.
        String groupNum = "<font color='#e90909'>【" + item.getCat_name() + "】</font>" +
                "<font color='#333333'>" + item.getTitle();

        // For example, more_need 3 renders grey 还差, a red 3, then grey 人拼团.
        String more = "<font color='#999999'>" + "还差" + "</font>" +
                "<font color='#e90909'>" + item.getMore_need() + "</font>" +
                "<font color='#999999'>" + "人拼团";

        holder.setText(R.id.order_number, "订单号  " + item.getOrderno())
                .setText(R.id.name, Html.fromHtml(groupNum))
                .setText(R.id.num, Html.fromHtml(more))
                .setText(R.id.total_price, item.getPrice());

        // Every row shows the same label because it reads the fragment-wide status. A value other
        // than 1, 2 or 3 sets no text, so the view keeps whatever text it already had.
        switch (fragment.status) {
            case 1:
                holder.setText(R.id.status, "团购进行中");
                break;//拼团中

            case 2:
                holder.setText(R.id.status, "拼团成功");
                break;//拼团成功

            case 3:
                holder.setText(R.id.status, "拼团失败");
                break;//拼团失败
        }

        // The thumbnail shows the loading placeholder until Glide has fetched the image.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(item.getThumb());
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_loading);
        builder.apply(options).into((QMUIRadiusImageView) holder.getView(R.id.img));
    }
}
