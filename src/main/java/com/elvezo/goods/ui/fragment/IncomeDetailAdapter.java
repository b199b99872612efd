/*
 * Binds income records to rows: the name, the update time, direct and team profit with a currency
 * sign, a tag name and an avatar loaded through Glide.
 */
package com.elvezo.goods.ui.fragment;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.IncomeDetailBean;
import com.elvezo.goods.widget.RoundImageView;

import java.text.SimpleDateFormat;

class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean.ListBean, BaseViewHolder> {
    final IncomeDetailFragment fragment;

    IncomeDetailAdapter(IncomeDetailFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailBean.ListBean item) {
        // A new formatter is built for each row; the pattern gives month.day hour:minute in the
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm");//设置日期格式
        // update_time is taken as seconds, and appending "000" makes milliseconds, e.g.
        // "1700000000" becomes 1700000000000. A non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.time, sdf.format(Long.valueOf(item.getUpdate_time()+"000")))
                .setText(R.id.live_price, "直推:￥"+item.getCom_profit())
               .setText(R.id. tag, item.getCom_name())
        .setText(R.id. team_price, "团队:￥"+item.getTeam_profit());
        //请求创建
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getAvatar());
       //设置请求参数
       RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_loading);
      requestBuilder.apply(options);
       //加载图片
          requestBuilder.into((RoundImageView) helper.getView(R.id.avatar));

    }
}
