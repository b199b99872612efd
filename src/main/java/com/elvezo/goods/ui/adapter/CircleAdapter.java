/*
 * Binds circle posts to cards showing the author, counts, a hashtag-style title, relative time,
 * avatar and a nine-image grid. Taps on red_hot and del_layout go to the adapter's child-click
 * listener. Image taps open BGAPhotoPreviewActivity directly from the grid adapter.
 */
package com.elvezo.goods.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ninegridlibrary.ImageInfo;
import com.example.ninegridlibrary.NineGridView;
import com.example.ninegridlibrary.NineGridViewAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.utils.DateUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class CircleAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {
    public CircleAdapter() {
        super(R.layout.item_mine_circle, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        // The time passes addtime with "000" appended, turning seconds into a millisecond string,
        // so 1234 becomes "1234000".
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.zan, item.getPraisenum() + "")
                .setText(R.id.comment, item.getCommentnum() + "")
                .setText(R.id.tv_title, "#" + item.getContent())
                .setText(R.id.tv_time, DateUtils.formatRelativeTime(item.getAddtime() + "000"))
                .addOnClickListener(R.id.red_hot)
                .addOnClickListener(R.id.del_layout);
        AppCompatImageView wallet = (AppCompatImageView) helper.getView(R.id.tv_red_wallet);
        // The wallet icon is hidden on every row.
        wallet.setVisibility(View.GONE);
        AppCompatTextView redHot = (AppCompatTextView) helper.getView(R.id.red_hot);
        // The red_hot label shows only while residue_num is above zero.
        if (item.residue_num > 0) {
            redHot.setVisibility(View.VISIBLE);
        } else {
            redHot.setVisibility(View.GONE);
        }

        QMUIRadiusImageView avatar = helper.getView(R.id.avatar);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.man_avatar);
        Glide.with(mContext).load(item.getAvatarthumb()).apply(options).into(avatar);

        NineGridView nineGridView2 = helper.getView(R.id.photoLayout2);
        // A new grid adapter is built on each bind from the post's thumbnail info, and its click
        // handler captures this row's item.
        nineGridView2.setAdapter(new NineGridViewAdapter(mContext, item.mapThumbInfo()) {

            @Override
            protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                // The preview is built from the adapter's context, not from the grid's context
                // argument.
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(CircleAdapter.this.mContext);
                // 如果只是一张图片则点击放大效果
                if (imageInfo.size() == 1) {
                    builder.previewPhoto(imageInfo.get(index).bigImageUrl);
                } else if (imageInfo.size() > 1) {
                    builder.previewPhotos(item.mapThumb());
                    builder.currentPosition(index); // 当前预览图片的索引
                }
                ActivityUtils.startActivity(builder.build());
            }
        });
    }
}
