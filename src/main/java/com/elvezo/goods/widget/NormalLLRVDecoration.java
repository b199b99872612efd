/*
 * Reserves a gap of height pixels under each list row and paints it as a rectangle of one colour.
 * getItemOffsets makes the gap and onDraw fills it, from each child's left edge to its right edge.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of a fixed height, in pixels, under every row of a vertical list, drawn in one colour.
 */
public class NormalLLRVDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final Paint paint = new Paint();

    public NormalLLRVDecoration(Context context, int height, int colorRes) {
        this.height = height;
        // colorRes is a colour resource id; it is resolved to a colour value once, here.
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set, so the first row has no line above it and the last row
        // still has one below it.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Each rectangle starts at the child's bottom and is height pixels tall, so it fills
            // exactly the gap made in getItemOffsets.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
