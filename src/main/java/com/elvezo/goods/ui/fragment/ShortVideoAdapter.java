/*
 * Binds each item of the user's short-video grid. It sizes the cover by the video's height, loads
 * the cover and avatar with Glide, and fills in the name, like count and content. It also attaches
 * a click listener that opens the player. The adapter keeps its fragment so that the listener can
 * reach the fragment's click time and item list.
 */
package com.elvezo.goods.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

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
    /**
     * Owning fragment; VideoItemClickListener reads its lastClickTime and adapter items through
     * this field.
     */
    final UserDetailVideoItemFragment fragment;

    ShortVideoAdapter(UserDetailVideoItemFragment fragment, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShortVideoBean shortVideoBean) {

        TopRoundImageView imageView = (TopRoundImageView) holder.getView(R.id.img);
        // On a 1920-pixel-high screen, a video of height 960 or more gets a 640-pixel cover and a
        // shorter one gets 384 pixels.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // tall videos get a third of the screen height, others a fifth
        int h = shortVideoBean.getHeight() >= 960 ? dm.heightPixels / 3 : dm.heightPixels / 5;

        // Width fills the column and height is the value chosen above, set on every bind because
        // views are recycled between items of different heights.
        imageView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));

        // Cover and avatar requests both show the loading image until Glide delivers the picture.
        RequestBuilder<Drawable> dr = Glide.with(context).load(shortVideoBean.getThumb());
        dr.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
        dr.into(imageView);

        RequestBuilder<Drawable> r = Glide.with(context).load(shortVideoBean.getAvatarthumb());
        r.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
        r.into((QMUIRadiusImageView) holder.getView(R.id.avatar));

        // The like count becomes text by appending an empty string, and the content gets a leading
        // '#'.
        holder.setText2(R.id.nickname, shortVideoBean.getUsername())
                .setText2(R.id.zan, shortVideoBean.getPraisenum() + "")
                .setText2(R.id.content, "#" + shortVideoBean.getContent());
        // A new listener is made on each bind and captures this bean, so a recycled row opens the
        // video it shows now.
        holder.setOnClickListener(R.id.ll_layout, new VideoItemClickListener(this, shortVideoBean));
    }
}
