// Stand-in for SimplifySpan (com.github.iwgang:simplifyspan), not served for the support library;
// only the members this app calls.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A text label drawn on a rounded background of its own colour and text size (px), padded, placed
 * at the top, centre or bottom of the line (gravity 1, 2 or 3).
 */
public class SpecialLabelUnit extends ReplacementSpan {
    private final String mText;
    private final int mTextColor;
    private final float mTextSize;
    private final int mBgColor;
    private int mGravity = 3;
    private float mBgRadius;
    private int mPadding;
    private int mPaddingLeft;
    private int mPaddingRight;

    public SpecialLabelUnit(String text, int labelTextColor, float labelTextSize, int labelBgColor) {
        mText = text;
        mTextColor = labelTextColor;
        mTextSize = labelTextSize;
        mBgColor = labelBgColor;
    }

    public String getText() {
        return mText;
    }

    public SpecialLabelUnit setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public SpecialLabelUnit setLabelBgRadius(float radius) {
        mBgRadius = radius;
        return this;
    }

    public SpecialLabelUnit setPadding(int padding) {
        mPadding = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingLeft(int padding) {
        mPaddingLeft = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingRight(int padding) {
        mPaddingRight = padding;
        return this;
    }

    private Paint labelPaint(Paint paint) {
        Paint labelPaint = new Paint(paint);
        labelPaint.setTextSize(mTextSize);
        return labelPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(labelPaint(paint).measureText(mText) + mPadding * 2 + mPaddingLeft + mPaddingRight);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint labelPaint = labelPaint(paint);
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent + mPadding * 2;
        float bgTop = mGravity == 1 ? top : mGravity == 2 ? (top + bottom - height) / 2 : bottom - height;
        RectF bg = new RectF(x, bgTop, x + getSize(paint, text, start, end, null), bgTop + height);
        labelPaint.setColor(mBgColor);
        canvas.drawRoundRect(bg, mBgRadius, mBgRadius, labelPaint);
        labelPaint.setColor(mTextColor);
        canvas.drawText(mText, x + mPadding + mPaddingLeft, bgTop + mPadding - metrics.ascent, labelPaint);
    }
}
