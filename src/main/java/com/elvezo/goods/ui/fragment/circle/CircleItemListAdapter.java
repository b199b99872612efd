/*
 * Row binder for the circle list of the item fragment. Each CircleBean gets its name, counts,
 * title, relative time, avatar and image grid, plus click listeners for the avatar, like, item,
 * red-wallet, reward and comment areas. Every listener holds this adapter and the bean, so it can
 * reach the fragment for login checks, shared state and navigation. Per-row visibility of the
 * reward area and the red-wallet icon is decided from a global switch and from the bean.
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

class CircleItemListAdapter extends BaseRecyclerViewAdapter<CircleBean> {
    final CircleItemFragment fragment;

    CircleItemListAdapter(CircleItemFragment fragment, Context context, int layoutId, List<CircleBean> listData) {
        super(context, layoutId, listData);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleBean circleBean) {

        // The add time is scaled by 1000 as text by appending "000" before relative formatting,
        // e.g. 42 becomes "42000".
        holder.setText2(R.id.tv_name, circleBean.getUsername())
                .setText2(R.id.zan, circleBean.getPraisenum() + "")
                .setText2(R.id.comment, circleBean.getCommentnum() + "")
                .setText2(R.id.tv_title, "#" + circleBean.getContent())
                .setText2(R.id.tv_time, DateUtils.formatRelativeTime(circleBean.getAddtime() + "000"))
                .setOnClickListener(R.id.avatar, new UserProfileClickListener(this, circleBean))
                .setOnClickListener(R.id.like_layout, new CircleItemListPraiseClickListener(this, holder, circleBean))
                .setOnClickListener(R.id.item, new ItemDetailClickListener(this, circleBean))
                .setOnClickListener(R.id.item, new ItemClickListener(this, circleBean))
                .setOnClickListener(R.id.tv_red_wallet, new RedWalletClickListener(this, circleBean))
                .setOnClickListener(R.id.reward_layout, new CircleItemListRewardClickListener(this, circleBean))
                .setOnClickListener(R.id.comment_layout, new CommentClickListener(this, circleBean));

        ConstraintLayout rewardLayout = holder.getView(R.id.reward_layout);

        // The reward area appears only when the global switch equals the string "1"; any other
        // value hides it.
        if (AppConfig.rewardSwitch.equals("1")) {
            rewardLayout.setVisibility(View.VISIBLE);
        } else {
            rewardLayout.setVisibility(View.GONE);
        }

        AppCompatImageView redWallet = holder.getView(R.id.tv_red_wallet);

        // A non-zero bonus id shows the red-wallet icon. Both branches set visibility, so a
        // recycled row does not show a stale state.
        if (circleBean.getBonusid() != 0) {
            redWallet.setVisibility(View.VISIBLE);
        } else {
            redWallet.setVisibility(View.GONE);
        }

        QMUIRadiusImageView imageView = holder.getView(R.id.avatar);
        RequestBuilder<Drawable> load = Glide.with(context).load(circleBean.getAvatarthumb());
        // This list uses the default man avatar as the placeholder while the thumbnail loads.
        load.apply(new RequestOptions().placeholder(R.mipmap.man_avatar));
        load.into(imageView);


        NineGridView photoLayout = holder.getView(R.id.photoLayout2);

        // A fresh grid adapter is created on each bind, tied to the current bean's images.
        NineGridViewAdapter nineGridViewAdapter = new CircleItemImageAdapter(this, context, circleBean.mapThumbInfo(), circleBean);
        photoLayout.setAdapter(nineGridViewAdapter);
    }
}
