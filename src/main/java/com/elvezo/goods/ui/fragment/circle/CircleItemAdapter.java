/*
 * Binds each CircleBean to a row of the circle list: texts, relative time, avatar, image grid, and
 * one click listener per area. Each listener is built around this adapter and the bean, so it can
 * reach the item fragment for login checks and navigation. The visibility of the red-wallet icon
 * and of the reward area is decided per row, from the bean and from a global switch.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.example.ninegridlibrary.NineGridView;
import com.example.ninegridlibrary.NineGridViewAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.utils.DateUtils;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

class CircleItemAdapter extends BaseRecyclerViewAdapter<CircleBean> {
    final CircleItemFragment fragment;

    CircleItemAdapter(CircleItemFragment fragment, Context context, int layoutId, List<CircleBean> listData) {
        super(context, layoutId, listData);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleBean circleBean) {
        // Counts become text by concatenation. The add time gets "000" appended, which scales it
        // by 1000 as text before relative formatting, e.g. 1500 becomes "1500000".
        holder.setText2(R.id.tv_name, circleBean.getUsername())
                .setText2(R.id.zan, circleBean.getPraisenum() + "")
                .setText2(R.id.comment, circleBean.getCommentnum() + "")
                .setText2(R.id.tv_title, "#" + circleBean.getContent())
                .setText2(R.id.tv_time, DateUtils.formatRelativeTime(circleBean.getAddtime() + "000"))
                .setOnClickListener(R.id.avatar, new UserAvatarClickListener(this, circleBean))
                .setOnClickListener(R.id.like_layout, new PraiseClickListener(this, holder, circleBean))
                .setOnClickListener(R.id.item, new ContentDetailClickListener(this, circleBean))
                .setOnClickListener(R.id.tv_red_wallet, new CommentDetailClickListener(this, circleBean))
                .setOnClickListener(R.id.reward_layout, new RewardClickListener(this, circleBean))
                .setOnClickListener(R.id.comment_layout, new DetailClickListener(this, circleBean));

        AppCompatImageView redWallet = holder.getView(R.id.tv_red_wallet);

        // Any non-zero bonus id shows the red-wallet icon. Both branches set visibility, so a
        // recycled row does not keep a previous post's state.
        if (circleBean.getBonusid() != 0) {
            redWallet.setVisibility(View.VISIBLE);
        } else {
            redWallet.setVisibility(View.GONE);
        }

        ConstraintLayout rewardLayout = holder.getView(R.id.reward_layout);

        // The reward area is shown only when the global switch is exactly the string "1"; any
        // other value hides it.
        if (AppConfig.rewardSwitch.equals("1")) {

            rewardLayout.setVisibility(View.VISIBLE);
        } else {
            rewardLayout.setVisibility(View.GONE);
        }


        QMUIRadiusImageView imageView = holder.getView(R.id.avatar);
        RequestBuilder<Drawable> load = Glide.with(context).load(circleBean.getAvatarthumb());
        // The loading image is shown until the avatar thumbnail arrives.
        load.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
        load.into(imageView);


        NineGridView photoLayout = holder.getView(R.id.photoLayout2);

        // A new grid adapter is made on every bind, so the grid shows the images of the bean being
        // bound.
        NineGridViewAdapter nineGridViewAdapter = new CircleImageAdapter(this, context, circleBean.mapThumbInfo(), circleBean);
        photoLayout.setAdapter(nineGridViewAdapter);
    }
}
