/*
 * Binds open groups in the detail view with the nickname, a countdown toward the group's deadline,
 * and an avatar loaded through Glide with man_avatar as placeholder. Unlike the plain-text
 * version, the missing-member count is built from colored HTML spans.
 */
package com.elvezo.goods.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;
import com.elvezo.goods.widget.TimerTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class FightGroupDetailPeopleAdapter extends BaseQuickAdapter<FightGroupDetailBean, BaseViewHolder> {

    public FightGroupDetailPeopleAdapter() {
        super(R.layout.item_fight_group_detail_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, FightGroupDetailBean item) {
        helper.setText(R.id.name,item.getNickname());
        TimerTextView timerTextView = helper.getView(R.id.time);
        // The deadline is the current time plus remain_sec seconds; remain_sec 60 gives now +
        // 60,000 ms. It is recomputed at each bind rather than stored.
        long endTime= System.currentTimeMillis();
        timerTextView.setLastMillis(endTime+item.getRemain_sec()*1000);
        timerTextView.setContentBeforAfter("剩余","");
        // "拼团已结束" is given as the text shown once the deadline passes, and "剩余" is placed before
        // the countdown.
        timerTextView.setOutOfDateText("拼团已结束");
        timerTextView.start();
        // Only the number is red: more_need 2 renders as gray "还差", red "2" and gray "人拼成".
        helper.setText(R.id.num,Html.fromHtml("<font color='#999999'>还差</font><font color='#e90909'>"+item.getMore_need()+"</font><font color='#999999'>人拼成"));
        QMUIRadiusImageView imageView = helper.getView(R.id.avatar);
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                //此处可以是Url  可以是resource  可以是file
                .load(item.getAvatar());
        thumbnailRequest.apply(new RequestOptions()
                .placeholder(R.mipmap.man_avatar));
        thumbnailRequest.into(imageView);
    }

}
