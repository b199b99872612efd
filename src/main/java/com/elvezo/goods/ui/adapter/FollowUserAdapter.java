/*
 * Binds followed users to rows showing the nickname, the follow count with "关注" appended and the
 * fan count with "粉丝" appended. Each row also shows an avatar loaded through Glide with
 * img_loading as placeholder.
 */
package com.elvezo.goods.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.FollowUserBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

//关注的用户
public class FollowUserAdapter extends BaseQuickAdapter<FollowUserBean, BaseViewHolder> {
    public FollowUserAdapter() {
        super(R.layout.item_follow_user, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUserBean item) {
        // Counts are concatenated as they are, so an attention_num of 12 shows "12关注" and a
        // fans_num of 5 shows "5粉丝".
        helper.setText(R.id.nickname,item.getNickname())
                .setText(R.id.follow_num,item.getAttention_num()+"关注")
                .setText(R.id.fans_num,item.getFans_num()+"粉丝");
        // The placeholder options are applied before into(), which starts the load into the avatar
        // view.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext).load(item.getAvatar());
        thumbnailRequest.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
        thumbnailRequest.into((QMUIRadiusImageView) helper.getView(R.id.avatar));
    }
}
