/*
 * Feeds a grid of image thumbnails loaded with Glide, plus one trailing cell that shows an add
 * icon. getCount reports one more than the list size. getView chooses each cell's content by its
 * position and reuses views through a holder kept in the view's tag.
 */
package com.elvezo.goods.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsBean;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private List<GoodsBean> images;
    private Context context;

    public ImageGridAdapter(Context context, List<GoodsBean> images) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The extra slot is the add cell. An empty list gives a count of 1, which shows only the
        // add icon.
        return images.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    LayoutInflater inflater;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            holder = new ImageViewHolder();
            convertView = inflater.inflate(R.layout.grid_item, null);
            holder.imageView = convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }

        // Visibility is reset on every bind because a recycled view may have been hidden by the
        // position 9 case.
        holder.imageView.setVisibility(View.VISIBLE);
        // This is tested before the position 9 case. With 9 images, position 9 equals the size and
        // shows the add icon. With 10 images, the image at position 9 is hidden and position 10
        // shows the add icon.
        if (position == images.size()) {
            Glide.with(context).load(R.mipmap.icon_img_add).into(holder.imageView);
        } else if(position==9) {
            holder.imageView.setVisibility(View.GONE);
        }
        else {
            Glide.with(context).load(images.get(position).thumb).into(holder.imageView);
        }
        return convertView;
    }

    class ImageViewHolder {
        AppCompatImageView imageView;
    }
}
