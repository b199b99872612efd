/*
 * Binds short-video cards in a list owned by ShortVideoItemFragment. For each item it sizes the
 * cover by the video height, shows or hides the red-packet badge, and shows the distance label
 * only in nearby mode. It then loads the cover and avatar, fills the text fields and attaches a
 * click listener that opens the player. Nearby mode is chosen by the fragment's type, so every
 * card in the list follows the same mode.
 */
package com.elvezo.goods.ui.fragment.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.ShortVideoBean;
import com.elvezo.goods.widget.TopRoundImageView;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

class ShortVideoAdapter extends BaseRecyclerViewAdapter<ShortVideoBean> {

    final ShortVideoItemFragment fragment;

    ShortVideoAdapter(ShortVideoItemFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShortVideoBean item) {
        TopRoundImageView img = (TopRoundImageView) holder.getView(R.id.img);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int height;
        // Tall videos get a third of the screen height and others a fifth; on a 1920 px screen
        // that is 640 px against 384 px.
        if (item.getHeight() >= 960) {
            height = metrics.heightPixels / 3;
        } else {
            height = metrics.heightPixels / 5;
        }

        // The new params replace the old ones and use ConstraintLayout's type, so the image's
        // parent must be a ConstraintLayout.
        img.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));

        //是否为红包视频
        AppCompatImageView ivRed = (AppCompatImageView) holder.getView(R.id.tv_red_wallet);
        // Any non-zero bonus id counts as a red-packet video; 0 hides the badge.
        if (0 != item.getBonusid()) {
            ivRed.setVisibility(View.VISIBLE);
        } else {
            ivRed.setVisibility(View.GONE);
        }

        //附近
        switch (fragment.type) {
            // Type 0 hides the distance label and type 1 shows it. Any other type leaves the label
            // as the recycled view had it.
            case 0:
                holder.getView(R.id.address_num).setVisibility(View.GONE);
                break;
            case 1:
                holder.getView(R.id.address_num).setVisibility(View.VISIBLE);
                // An empty distance shows the label with its text cleared.
                if (!TextUtils.isEmpty(item.getDistance())) {
                    // The distance is parsed as kilometres: 0.05 gives 100米以内 and 1.2 gives 1.2km.
                    // Text that is not numeric makes Float.valueOf throw.
                    if (Float.valueOf(item.getDistance()) < 0.1) {
                        holder.setText2(R.id.address_num, "100米以内");
                    } else {
                        holder.setText2(R.id.address_num, item.getDistance() + "km");
                    }
                } else {
                    holder.setText2(R.id.address_num, "");
                }
                break;
        }

        // Cover image, with the loading placeholder shown until the image is fetched.
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable().load(item.getThumb());
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_loading);
        builder.apply(options).into(img);

        // Avatar loads the same way, into the rounded image view.
        RequestBuilder<Drawable> builder1 = Glide.with(context).load(item.getAvatarthumb());
        RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.img_loading);
        builder1.apply(options1).into((QMUIRadiusImageView) holder.getView(R.id.avatar));
        // The like count is turned into text by concatenating it with an empty string, and the
        // content gets a leading # tag.
        holder.setText2(R.id.nickname, item.getUsername())
                .setText2(R.id.zan, "" + item.getPraisenum())
                .setText2(R.id.content, "#" + item.getContent());

        // The listener keeps this item, so a click opens the video that was bound to the card.
        holder.setOnClickListener(R.id.ll_layout, new ShortVideoClickListener(this, item));
    }
}
