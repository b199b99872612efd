/*
 * Binds open groups that still need members. Each row shows the nickname, a countdown toward the
 * group's deadline, a plain-text "还差N人拼成" count, and the avatar loaded through Glide with
 * man_avatar as placeholder.
 */
package com.elvezo.goods.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;
import com.elvezo.goods.widget.TimerTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class FightGroupDetailMorePeopleAdapter extends BaseQuickAdapter<FightGroupDetailBean, BaseViewHolder> {

    public FightGroupDetailMorePeopleAdapter() {
        super(R.layout.item_fight_group_detail_more_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, FightGroupDetailBean item) {
        helper.setText(R.id.name,item.getNickname());
        TimerTextView timerTextView = helper.getView(R.id.time);
        // endTime holds the current time, and the deadline is that plus remain_sec seconds, so
        // remain_sec 90 gives now + 90,000 ms. The deadline is recomputed on every bind, so a row
        // bound again later counts from its remaining seconds at that moment rather than from a
        // stored deadline.
        long endTime= System.currentTimeMillis();
        timerTextView.setLastMillis(endTime+item.getRemain_sec()*1000);
        // The countdown gets "剩余" before it and nothing after, and "拼团已结束" is given as the text
        // for a passed deadline.
        timerTextView.setContentBeforAfter("剩余","");
        timerTextView.setOutOfDateText("拼团已结束");
        timerTextView.start();
        helper.setText(R.id.num,"还差"+item.getMore_need()+"人拼成");
        QMUIRadiusImageView imageView = helper.getView(R.id.avatar);
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                //此处可以是Url  可以是resource  可以是file
                .load(item.getAvatar());
        thumbnailRequest.apply(new RequestOptions()
                .placeholder(R.mipmap.man_avatar));
        thumbnailRequest.into(imageView);
    }

}
