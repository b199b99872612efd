/*
 * Lists members who joined a group. Each row shows the nickname, the creation time exactly as the
 * bean's string holds it, and the avatar loaded through Glide with man_avatar shown while it
 * loads.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class FightGroupPeopleAdapter extends BaseQuickAdapter<FightGroupDetailBean, BaseViewHolder> {

    public FightGroupPeopleAdapter() {
        super(R.layout.item_fight_group_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, FightGroupDetailBean item) {
        // Unlike the detail adapters, time here is static text taken as-is, with no countdown.
        helper.setText(R.id.name,item.getNickname())
                .setText(R.id.time,item.getCreatetime());
        QMUIRadiusImageView imageView = helper.getView(R.id.avatar);
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                //此处可以是Url  可以是resource  可以是file
                .load(item.getAvatar());
        thumbnailRequest.apply(new RequestOptions()
                .placeholder(R.mipmap.man_avatar));
        thumbnailRequest.into(imageView);
    }

}
