/*
 * Nine-grid image adapter for one circle post shown by CircleItemAdapter. Tapping a thumbnail
 * builds a photo-preview intent and starts it from that adapter's fragment. Which photos are
 * previewed depends on the adapter's layout id and on how many images the post has.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.content.Context;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.example.ninegridlibrary.ImageInfo;
import com.example.ninegridlibrary.NineGridView;
import com.example.ninegridlibrary.NineGridViewAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.CircleBean;

import java.util.List;

class CircleImageAdapter extends NineGridViewAdapter {

    final CircleItemAdapter adapter;
    final CircleBean bean;

    CircleImageAdapter(CircleItemAdapter adapter, Context context, List<ImageInfo> mImageInfo, CircleBean bean) {
        super(context, mImageInfo);
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int position, List<ImageInfo> imageInfo) {
        BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(adapter.context);
        // In the staggered-grid layout, the first image is previewed whichever cell was tapped.
        if (adapter.layoutId == R.layout.item_circle_staggeredgrid) {
            builder.previewPhoto(imageInfo.get(0).bigImageUrl);
        } else {
            if (imageInfo.size() == 1) {
                builder.previewPhoto(imageInfo.get(position).bigImageUrl);
            } else if (imageInfo.size() > 1) {
                // With several images, the bean's whole set is previewed, opening at the tapped
                // cell. For example, tapping the third cell opens at index 2.
                builder.previewPhotos(bean.mapThumb());
                builder.currentPosition(position);
            }
        }

        adapter.fragment.startActivity(builder.build());
    }
}
