/*
 * Binds each group-buy order to a list row: the order number, an HTML-styled category and title,
 * the remaining head count, the price, a status label and a thumbnail. The label comes from the
 * owning fragment's status rather than from the item, so every row in one list shows the same
 * label.
 */
package com.elvezo.goods.ui.fragment;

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

class GroupStatusAdapter extends BaseQuickAdapter<FightGroupListBean, BaseViewHolder> {
    final GroupStatusItemFragment fragment;

    GroupStatusAdapter(GroupStatusItemFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, FightGroupListBean item) {
        // The category is wrapped in brackets and given its own color before the title;
        // Html.fromHtml below turns these font tags into styled text.
        String name = "<font color='#e90909'>【"+item.getCat_name()+"】</font><font color='#333333'>"+item.getTitle();
        String num = "<font color='#999999'>还差</font><font color='#e90909'>"+item.getMore_need()+"</font><font color='#999999'>人拼团";
        helper.setText(R.id.order_number, "订单号  "+item.getOrderno())
                .setText(R.id.name, Html.fromHtml(name))
                .setText(R.id.num, Html.fromHtml(num))
                .setText(R.id.total_price, item.getPrice());
       // Statuses 1, 2 and 3 each set a label; any other value sets none here.
       switch (fragment.status){
           case 1:
               helper.setText(R.id.status, "团购进行中");
               break;
           case 3:
               helper.setText(R.id.status, "拼团失败");
               break;
           case 2:
               helper.setText(R.id.status, "拼团成功");
               break;

       }
        // Glide loads the thumbnail and shows the loading image as a placeholder until it arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getThumb());
       //设置请求参数
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_loading);
       requestBuilder.apply(options);
        //加载图片
          requestBuilder.into((QMUIRadiusImageView) helper.getView(R.id.img));

    }
}
