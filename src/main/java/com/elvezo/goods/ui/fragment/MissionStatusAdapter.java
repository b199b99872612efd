/*
 * Fills each group row with an HTML-coloured title and team id, a line showing how many more
 * people are needed, the price, a status label chosen from the owning fragment's status, and a
 * thumbnail that Glide loads with a placeholder.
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

class MissionStatusAdapter extends BaseQuickAdapter<FightGroupListBean, BaseViewHolder> {
    final MissionStatusItemFragment fragment;

    /**
     * i is the row layout id passed to BaseQuickAdapter.
     */
    MissionStatusAdapter(MissionStatusItemFragment missionStatusItemFragment, int i) {
        super(i);
        this.fragment = missionStatusItemFragment;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FightGroupListBean fightGroupListBean) {
        String str = "<font color='#e90909'>【" + fightGroupListBean.getTeamid() + "】</font><font color='#333333'>" + fightGroupListBean.getTitle();
        String str2 = "<font color='#999999'>还差</font><font color='#e90909'>" + fightGroupListBean.getMore_need() + "</font><font color='#999999'>人拼团";
        // Html.fromHtml turns the font tags into coloured spans.
        baseViewHolder.setText(R.id.name, Html.fromHtml(str)).setText(R.id.num, Html.fromHtml(str2)).setText(R.id.price, fightGroupListBean.getPrice());
        // status is read from the fragment each time a row is bound, so every row gets the same
        // label. Values other than 1, 2 and 3 leave the status view untouched.
        switch (this.fragment.status) {
            case 1:
                baseViewHolder.setText(R.id.status, "团购进行中");
                break;
            case 2:
                baseViewHolder.setText(R.id.status, "拼团成功");
                break;
            case 3:
                baseViewHolder.setText(R.id.status, "拼团失败");
                break;
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.mContext).load(fightGroupListBean.getThumb());
        requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
        requestBuilder.into((QMUIRadiusImageView) baseViewHolder.getView(R.id.img));
    }
}
