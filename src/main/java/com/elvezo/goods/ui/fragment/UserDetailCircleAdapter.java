/*
 * Binds circle posts on a user's detail page. Each row gets the author name, like and comment
 * counts, content with a leading #, relative time, a red-packet icon, a reward area, the avatar
 * and the first image. The image height is set from the post data before the image loads, and
 * tapping the image opens a preview through CircleImageClickListener.
 */
package com.elvezo.goods.ui.fragment;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.utils.DateUtils;
import com.elvezo.goods.widget.TopRoundImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

class UserDetailCircleAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {
    final UserDetailCircleItemFragment fragment;

    UserDetailCircleAdapter(UserDetailCircleItemFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        // Counts become text by concatenation with an empty string. addtime is in seconds, so
        // "000" is appended to get milliseconds.
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.zan, item.getPraisenum() + "")
                .setText(R.id.comment, item.getCommentnum() + "")
                .setText(R.id.tv_title, "#" + item.getContent())
                .setText(R.id.tv_time, DateUtils.formatRelativeTime(item.getAddtime() + "000"));

        //设置红包是否显示
        AppCompatImageView tvRedWallet = helper.getView(R.id.tv_red_wallet);
        // Any nonzero bonus id shows the red-packet icon.
        if (item.getBonusid() != 0) {
            tvRedWallet.setVisibility(View.VISIBLE);
        } else {
            tvRedWallet.setVisibility(View.GONE);
        }
        //设置打赏是否显示
        ConstraintLayout rewardLayout = helper.getView(R.id.reward_layout);
        // This global config flag shows or hides the reward area in every row at once, and only
        // the exact string "1" shows it.
        if (AppConfig.rewardFlag.equals("1")) {
            rewardLayout.setVisibility(View.VISIBLE);
        } else {
            rewardLayout.setVisibility(View.GONE);
        }

        QMUIRadiusImageView avatar = helper.getView(R.id.img_head);
        RequestBuilder<Drawable> load = Glide.with(mContext).load(item.getAvatarthumb());
        // The placeholder shows while the avatar loads.
        load.apply(new RequestOptions().placeholder(R.mipmap.man_avatar));
        load.into(avatar);

        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) ((ConstraintLayout) helper.getView(R.id.item)).getLayoutParams();

        TopRoundImageView img = helper.getView(R.id.img);
        ViewGroup.LayoutParams imgParams = img.getLayoutParams();
        // Height is set before the image loads, so the card's size does not jump. It is taken
        // from the first entry of getImgs() only when there is one.
        if (!item.getImgs().isEmpty()) {
            // The first image's height is taken directly as the view's pixel height.
            imgParams.height = item.getImgs().get(0).getHeight();
        }
        // Setting the params again applies the new height.
        img.setLayoutParams(imgParams);
        // When there are no thumbnail entries, no load starts and the view keeps what it showed
        // before.
        if (item.mapThumbInfo().size() > 0) {
            RequestBuilder<Drawable> load1 = Glide.with(mContext).load(item.mapThumbInfo().get(0).bigImageUrl);
            load1.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
            load1.into(img);
        }

        // A new listener on every bind ties each click to the post currently shown in this row.
        img.setOnClickListener(new CircleImageClickListener(this, item));
    }
}
