/*
 * Binds each circle post to a row of the staggered-grid layout: name, like and comment counts,
 * title, relative time, avatar, and a cover image sized from the screen height. Every tappable
 * area gets its own listener object that holds this adapter and the row's bean, so listeners reach
 * the owning fragment through the adapter's fragment field. The cover shows only the first mapped
 * image, and tapping it previews that same image.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.utils.DateUtils;
import com.elvezo.goods.widget.TopRoundImageView;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

class CircleAdapter2 extends BaseRecyclerViewAdapter<CircleBean> {
    /**
     * Owning fragment, used by every row listener for the login check, the context, and starting
     * activities.
     */
    final CircleItemFragment fragment;

    CircleAdapter2(CircleItemFragment fragment, Context context, int layoutResId, List<CircleBean> datas) {
        super(context, layoutResId, datas);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleBean bean) {
        // The time text appends "000" to the add time, which scales the number by 1000 as a string
        // (for example 123 becomes "123000") before formatRelativeTime receives it. Both the whole
        // row and the red-wallet icon open the detail screen, through two different listener
        // classes.
        holder
                .setText2(R.id.tv_name, bean.getUsername())
                .setText2(R.id.zan, bean.getPraisenum() + "")
                .setText2(R.id.comment, bean.getCommentnum() + "")
                .setText2(R.id.tv_title, "#" + bean.getContent())
                .setText2(R.id.tv_time, DateUtils.formatRelativeTime(bean.getAddtime() + "000"))
                .setOnClickListener(R.id.sdv_avatar, new AuthorClickListener(this, bean))
                .setOnClickListener(R.id.like_layout, new CircleGridPraiseClickListener(this, holder, bean))
                .setOnClickListener(R.id.item, new CircleDetailClickListenerAlt(this, bean))
                .setOnClickListener(R.id.tv_red_wallet, new CircleDetailClickListener(this, bean))
                .setOnClickListener(R.id.reward_layout, new CircleGridRewardClickListener(this, bean))
                .setOnClickListener(R.id.comment_layout, new CircleGridCommentClickListener(this, bean));

        AppCompatImageView tvRedWallet = holder.getView(R.id.tv_red_wallet);
        // The red-wallet icon shows only for a nonzero bonus id. Both branches set visibility
        // because a recycled holder still carries the previous row's state.
        if (bean.getBonusid() != 0) {
            tvRedWallet.setVisibility(View.VISIBLE);
        } else {
            tvRedWallet.setVisibility(View.GONE);
        }
        ConstraintLayout rewardLayout = holder.getView(R.id.reward_layout);
        // The reward area depends on a global flag string, and any value other than "1" hides it.
        if (AppConfig.rewardOpen.equals("1")) {
            rewardLayout.setVisibility(View.VISIBLE);
        } else {
            rewardLayout.setVisibility(View.GONE);
        }
        //圆形头像
        QMUIRadiusImageView shopAvatarIv = (QMUIRadiusImageView) holder.getView(R.id.sdv_avatar);
        // The avatar loads from the bean's thumbnail URL and shows the default avatar while
        // loading.
        com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(bean.getAvatarthumb());
        drawableRequestBuilder.apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.man_avatar));
        drawableRequestBuilder.into(shopAvatarIv);

        ImageView img = (TopRoundImageView) holder.getView(R.id.img);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The cover height is half the screen height when the first image reports a height of at
        // least 960, otherwise a quarter, and also a quarter when there are no images. For
        // example, on a 1920-pixel-tall screen a 1080-high image gives 960 and a 720-high one
        // gives 480.
        int h = bean.getImgs().size() > 0 && bean.getImgs().get(0).getHeight() >= 960 ? (dm.heightPixels / 2) : (dm.heightPixels / 4);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.height = h;
        img.setLayoutParams(layoutParams);

        // The size check uses mapThumbInfo, not getImgs. Only the first entry's big image URL is
        // loaded, with a loading placeholder.
        if (bean.mapThumbInfo().size() > 0) {
            com.bumptech.glide.RequestBuilder<Drawable> builder = Glide.with(context).load(bean.mapThumbInfo().get(0).bigImageUrl);
            builder.apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.img_loading));
            builder.into(img);
        }

        // The preview listener repeats the empty check itself, because the image stays clickable
        // for posts without pictures.
        img.setOnClickListener(new PhotoClickListener(this, bean));
    }
}
