/*
 * Paints a light pill-shaped track across the whole view, then a darker pill over it from the left
 * edge to progress percent of the width. setProgress clamps the value and requests a redraw;
 * onDraw reuses one rect and one paint.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar with fully rounded ends, filled from the left to progress percent (0 to 100).
 */
public class RoundRectProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public RoundRectProgressBar(Context context) {
        super(context);
    }

    public RoundRectProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(float progress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#FBD9DF"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Only the right edge moves, so top, bottom and left still match the track: width 200 at
        // progress 30 fills up to x = 60.
        rect.right = getWidth() * progress / 100f;
        paint.setColor(Color.parseColor("#E3294D"));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
