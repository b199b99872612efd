/*
 * Image view that clips its drawing to a path with curved top corners of 15 pixels, using the size
 * recorded in onLayout.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class TopRoundImageView extends AppCompatImageView {


    float width;
    float height;

    public TopRoundImageView(Context context) {
        this(context, null);
        setupLayer(context, null);
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setupLayer(context, attrs);
    }

    public TopRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayer(context, attrs);
    }

    private void setupLayer(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older devices draw in a software layer.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first layout, both sizes are 0, so drawing is not clipped.
        if (width >= 15 && height > 15) {
            Path clipPath = new Path();
            clipPath.moveTo(15, 0);
            clipPath.lineTo(width - 15, 0);
            clipPath.quadTo(width, 0, width, 15);
            clipPath.lineTo(width, height);
            // The bottom curves use the corner itself as control point, so they run straight and
            // the bottom corners stay square.
            clipPath.quadTo(width, height, width - 15, height);
            clipPath.lineTo(0, height);
            clipPath.quadTo(0, height, 0, height - 15);
            clipPath.lineTo(0, 15);
            clipPath.quadTo(0, 0, 15, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}
