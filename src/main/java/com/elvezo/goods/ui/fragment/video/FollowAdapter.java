/*
 * Fills each row of the follow list from a ShortVideoBean. It sizes the cover by the video's
 * height, loads the cover and avatar with Glide, sets the name, like count and content, and
 * attaches a click that opens the player.
 */
package com.elvezo.goods.ui.fragment.video;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.ShortVideoBean;
import com.elvezo.goods.widget.TopRoundImageView;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

class FollowAdapter extends BaseRecyclerViewAdapter<ShortVideoBean> {
    final FollowMainFragment fragment;

    FollowAdapter(FollowMainFragment fragment, Context context, int layoutId, List mDatas) {
        super(context, layoutId, mDatas);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShortVideoBean bean) {
        TopRoundImageView view = (TopRoundImageView) holder.getView(R.id.img);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        int height = 0;
        // Example on a 1920-pixel-tall screen: a video with height 960 or more gets a 640-pixel
        // cover, and a shorter one gets 384.
        if (bean.getHeight() >= 960)
            height = screenHeight / 3;
        else height = screenHeight / 5;
        // Width fills the parent and height comes from the rule above; the params type has to
        // match the image's parent, a ConstraintLayout.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
        view.setLayoutParams(params);
        // The placeholder shows until the cover loads. Because the request goes into this view,
        // Glide drops an earlier request for a recycled row.
        Glide.with(context).load(bean.getThumb()).apply(new RequestOptions().placeholder(R.mipmap.img_loading)).into(view);
        Glide.with(context).load(bean.getAvatarthumb()).apply(new RequestOptions().placeholder(R.mipmap.img_loading)).into((QMUIRadiusImageView) holder.getView(R.id.avatar));
        // The praise count is turned into text with + "" so setText2 gets a String, and the
        // content gets a leading "#".
        holder.setText2(R.id.nickname, bean.getUsername())
                .setText2(R.id.zan, bean.getPraisenum() + "")
                .setText2(R.id.content, "#" + bean.getContent());
        // A new listener is made on each bind, holding this bean, so a recycled row opens the
        // video it now shows.
        holder.setOnClickListener(R.id.ll_layout, new VideoItemClickListener(this, bean));
    }
}
