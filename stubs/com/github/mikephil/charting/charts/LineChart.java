// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served for the support
// library; only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws each data set as a line through its entries over the data's x and y range, with the x
 * axis labels below (or above). A tap highlights the nearest entry, draws the marker there and
 * tells the listeners. Dragging and zooming are not rebuilt: those switches are only kept.
 */
public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private OnChartGestureListener mGestureListener;
    private OnChartValueSelectedListener mSelectionListener;
    private IMarker mMarker;
    private String mNoDataText = "No chart data available.";
    /**
     * The grid background is on by default in this stub, unlike MPAndroidChart, where it stays off
     * until setDrawGridBackground(true) is called.
     */
    private boolean mDrawGridBackground = true;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private float mPhaseX = 1f;
    private Entry mHighlighted;
    private int mHighlightedSet;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * No y axis is drawn from these settings in this stub, unlike MPAndroidChart, which draws the
     * left and right y axes.
     */
    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * The legend and the description are never drawn here, unlike MPAndroidChart, which draws both
     * while they are enabled.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * The value is only stored in this stub; MPAndroidChart lets the user drag the chart while
     * this is on, and zoom for the two switches below.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Draws the lines in from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float left() {
        return dp(16);
    }

    private float top() {
        return dp(mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? 16 : 28);
    }

    private float right() {
        return getWidth() - dp(16);
    }

    private float bottom() {
        return getHeight() - dp(mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? 16 : 28);
    }

    private float toPixelX(float x) {
        float range = mData.getXMax() - mData.getXMin();
        return left() + (range == 0 ? 0.5f : (x - mData.getXMin()) / range) * (right() - left());
    }

    private float toPixelY(float y) {
        float range = mData.getYMax() - mData.getYMin();
        return bottom() - (range == 0 ? 0.5f : (y - mData.getYMin()) / range) * (bottom() - top());
    }

    private boolean isEmpty() {
        return mData == null || mData.getXMin() > mData.getXMax();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setPathEffect(null);
        if (isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xfff7a623);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xfff0f0f0);
            canvas.drawRect(left(), top(), right(), bottom(), mPaint);
        }
        drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(0, 0, left() + (getWidth() - left()) * mPhaseX, getHeight());
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, (LineDataSet) set);
        }
        canvas.restore();
        drawHighlight(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(0xff808080);
        // TOP_INSIDE and BOTTOM_INSIDE draw labels both above and below the plot here, unlike
        // MPAndroidChart, which draws them inside the plot at one edge.
        boolean drawTop = mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM;
        boolean drawBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        if (mXAxis.isDrawAxisLineEnabled()) {
            if (drawTop) canvas.drawLine(left(), top(), right(), top(), mPaint);
            if (drawBottom) canvas.drawLine(left(), bottom(), right(), bottom(), mPaint);
        }
        // Labels are always spaced evenly across the range and the force flag is ignored, whereas
        // MPAndroidChart picks rounded intervals unless labels are forced.
        int count = Math.max(mXAxis.getLabelCount(), 1);
        float min = mData.getXMin(), max = mData.getXMax();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float value = count == 1 ? min : min + i * (max - min) / (count - 1);
            if (mXAxis.isGranularityEnabled()) value = Math.round(value);
            float x = toPixelX(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(0xff808080);
                canvas.drawLine(x, top(), x, bottom(), mPaint);
            }
            String label = mXAxis.getValueFormatter() != null
                    ? mXAxis.getValueFormatter().getFormattedValue(value, mXAxis) : String.valueOf(value);
            mPaint.setColor(mXAxis.getTextColor());
            if (drawTop) canvas.drawText(label, x, top() - dp(6), mPaint);
            if (drawBottom) canvas.drawText(label, x, bottom() + dp(16), mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        if (set.getValues().isEmpty()) return;
        Path line = new Path();
        for (int i = 0; i < set.getValues().size(); i++) {
            Entry e = set.getValues().get(i);
            if (i == 0) line.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
            else line.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            Entry last = set.getValues().get(set.getValues().size() - 1);
            fill.lineTo(toPixelX(last.getX()), bottom());
            fill.lineTo(toPixelX(set.getValues().get(0).getX()), bottom());
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, mPaint);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getValues()) {
            float x = toPixelX(e.getX()), y = toPixelY(e.getY());
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(0xffffffff);
                canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getColor());
                canvas.drawText(String.valueOf(e.getY()), x, y - dp(set.getCircleRadius() + 4), mPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlighted == null) return;
        LineDataSet set = (LineDataSet) mData.getDataSetByIndex(mHighlightedSet);
        float x = toPixelX(mHighlighted.getX()), y = toPixelY(mHighlighted.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(0xffbbbbbb);
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        canvas.drawLine(x, top(), x, bottom(), mPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(left(), y, right(), y, mPaint);
        mPaint.setPathEffect(null);
        if (mMarker != null) mMarker.draw(canvas, x, y);
    }

    /** A tap highlights the entry nearest in x, or clears the highlight when there is none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) return false;
        // Every ACTION_UP counts as a single tap here, even at the end of a drag, unlike
        // MPAndroidChart, which detects taps with a gesture detector.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mGestureListener != null) mGestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mGestureListener != null) {
                mGestureListener.onChartSingleTapped(event);
                mGestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.SINGLE_TAP);
            }
            mHighlighted = null;
            for (int i = 0; !isEmpty() && i < mData.getDataSetCount(); i++) {
                for (Entry e : ((LineDataSet) mData.getDataSetByIndex(i)).getValues()) {
                    if (mHighlighted == null || Math.abs(toPixelX(e.getX()) - event.getX()) < Math.abs(toPixelX(mHighlighted.getX()) - event.getX())) {
                        mHighlighted = e;
                        mHighlightedSet = i;
                    }
                }
            }
            if (mHighlighted != null) {
                Highlight highlight = new Highlight(mHighlighted.getX(), mHighlighted.getY(), mHighlightedSet);
                if (mMarker != null) mMarker.refreshContent(mHighlighted, highlight);
                if (mSelectionListener != null) mSelectionListener.onValueSelected(mHighlighted, highlight);
            } else if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
            invalidate();
            performClick();
        }
        return true;
    }
}
