// Stand-in for NineGridView (com.example.ninegridlibrary, a local library module, no published
// maven coords), not served for the support library; only the members this app calls.
package com.example.ninegridlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Lays out up to nine image cells, three to a row (two for four images); one image gets a single
 * larger cell shaped by its size. Cells load their thumbnail url with Glide and report taps to the
 * adapter.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private final int gap;
    private NineGridViewAdapter adapter;
    private int columns;
    private int cellWidth;
    private int cellHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<ImageInfo> images = adapter.getImageInfo();
        int count = images == null ? 0 : Math.min(images.size(), MAX_SIZE);
        setVisibility(count == 0 ? GONE : VISIBLE);
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView cell = new ImageView(getContext());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index,
                            NineGridView.this.adapter.getImageInfo());
                }
            });
            addView(cell);
            Glide.with(getContext()).load(images.get(i).thumbnailUrl).into(cell);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count > 0) {
            cellWidth = (width - gap * 2) / 3;
            cellHeight = cellWidth;
            if (count == 1) {
                ImageInfo info = adapter.getImageInfo().get(0);
                cellWidth = width * 2 / 3;
                cellHeight = info.imageViewWidth > 0 && info.imageViewHeight > 0
                        ? cellWidth * info.imageViewHeight / info.imageViewWidth : cellWidth;
            }
            int rows = (count + columns - 1) / columns;
            height = rows * cellHeight + (rows - 1) * gap;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cellWidth + gap);
            int top = getPaddingTop() + (i / columns) * (cellHeight + gap);
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
