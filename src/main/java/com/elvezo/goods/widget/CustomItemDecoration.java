/*
 * Keeps offsets and painting in step: getItemOffsets reserves a strip of size pixels per child by
 * layout type, and onDraw fills that same strip with the paint's colour, so the gap shows as a
 * coloured line or frame. size is converted from dp once, at construction.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.utils.AppHelper;

/**
 * Gap of a size in dp around rows, filled with one colour: below each row of a vertical list,
 * right of each row of a horizontal list, and on every side of a grid cell.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    public enum LAYOUT_TYPE {
        VERTICAL_LIST, HORIZONTAL_LIST, GRID_LIST
    }

    /**
     * Fixed at construction; GRID_LIST falls to the default branches, so it gets all four sides in
     * both methods.
     */
    private final LAYOUT_TYPE type;
    private final int size;
    private final Paint paint = new Paint();

    /**
     * A thin line (0.5dp) in the line colour.
     */
    public CustomItemDecoration(Context context, LAYOUT_TYPE type) {
        this(context, type, 0.5F, R.color.line);
    }

    public CustomItemDecoration(Context context, LAYOUT_TYPE type, float sizeDp, int colorRes) {
        this.type = type;
        this.size = AppHelper.dpToPx(context, sizeDp);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (type) {
            case VERTICAL_LIST:
                // Only the bottom is offset, so the last row also gets a gap and line below it.
                outRect.set(0, 0, 0, size);
                break;
            case HORIZONTAL_LIST:
                // Only the right side is offset, so the last column also gets a trailing strip.
                outRect.set(0, 0, size, 0);
                break;
            default:
                // Every side of every cell is offset, so neighbouring cells sit 2 x size apart
                // while outer edges get size. For example, size 3 gives 6 px between cells and 3
                // px at the border.
                outRect.set(size, size, size, size);
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are drawn, since rows off screen have no views.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            switch (type) {
                case VERTICAL_LIST:
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                    break;
                case HORIZONTAL_LIST:
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                    break;
                default:
                    // The rectangle covers the child plus size on each side. Because onDraw runs
                    // before the children are drawn, an opaque child hides the middle and leaves
                    // only the frame showing.
                    c.drawRect(child.getLeft() - size, child.getTop() - size, child.getRight() + size, child.getBottom() + size, paint);
                    break;
            }
        }
    }
}
