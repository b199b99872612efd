/*
 * Nine-grid image adapter for one circle post shown by CircleItemListAdapter. A tap on a thumbnail
 * builds a photo-preview intent and starts it from that adapter's fragment. The previewed set
 * depends on the adapter's layout id and on the post's image count.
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

class CircleItemImageAdapter extends NineGridViewAdapter {

    final CircleItemListAdapter adapter;
    final CircleBean bean;

    CircleItemImageAdapter(CircleItemListAdapter adapter, Context context, List<ImageInfo> mImageInfo, CircleBean bean) {
        super(context, mImageInfo);
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int position, List<ImageInfo> imageInfo) {
        BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(adapter.context);
        // A staggered-grid layout always previews the first image, regardless of the tapped
        // position.
        if (adapter.layoutId == R.layout.item_circle_staggeredgrid) {
            builder.previewPhoto(imageInfo.get(0).bigImageUrl);
        } else {
            if (imageInfo.size() == 1) {
                builder.previewPhoto(imageInfo.get(position).bigImageUrl);
            } else if (imageInfo.size() > 1) {
                // With several images, the bean's full set is previewed, starting at the tapped
                // index. For example, the fourth cell opens at index 3.
                builder.previewPhotos(bean.mapThumb());
                builder.currentPosition(position);
            }
        }

        adapter.fragment.startActivity(builder.build());
    }
}
