/*
 * Draws a circular progress ring: a track arc with a progress arc over it, both stroked at the
 * same width. initView reads colours, start and sweep angles and stroke width from XML attributes;
 * onMeasure forces a square and insets the arc bounds by half the stroke. setProgressNum starts
 * ProgressAnimation, which on each frame recomputes currentSweepAngle and asks for a redraw, so
 * onDraw grows the arc from zero to the target.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.elvezo.goods.R;
import com.elvezo.goods.utils.AppHelper;

public class CircleBarView extends View {

    private Paint basePaint;
    private Paint progressPaint;

    private int defaultSize;
    private float strokeWidth;
    private RectF arcBounds;
    private float maxProgress;
    private ProgressAnimation progressAnimation;

    private float progress;
    private float startAngle;

    private float sweepAngle;
    private float currentSweepAngle;
    private Paint trackPaint;

    //在xml中定义进度条颜色
    private int progressColor;

    //在xml中定义背景条颜色
    private int trackColor;


    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画背景
        canvas.drawArc(this.arcBounds, this.startAngle, this.sweepAngle, false, this.trackPaint);
        // Drawn after the track so it covers it; drawArc angles are degrees clockwise from 3
        // o'clock, and false draws only the stroke, not a pie wedge.
        canvas.drawArc(this.arcBounds, this.startAngle, this.currentSweepAngle, false, this.progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = this.resolveMeasureSize(this.defaultSize, widthMeasureSpec);
        int measureHeight = this.resolveMeasureSize(this.defaultSize, heightMeasureSpec);
        int measured = Math.min(measureHeight, measureWidth);
        this.setMeasuredDimension(measured, measured);
        // Insetting by half the stroke keeps the stroke inside the view: measured 300 and stroke
        // 30 give bounds 15 to 285. If the view is smaller than two strokes, the bounds keep their
        // previous value, empty on first measure.
        if ((float) measured >= this.strokeWidth * 2.0F) {
            this.arcBounds.set(this.strokeWidth / 2.0F, this.strokeWidth / 2.0F, (float) measured - this.strokeWidth / 2.0F, (float) measured - this.strokeWidth / 2.0F);
        }

    }

    /**
     * during is in milliseconds. Each call restarts the shared animation from zero, so the arc
     * regrows from empty; progress is not clamped, so with max 100 and sweep 360, progress 150
     * gives 540 degrees.
     */
    public void setProgressNum(float progress, int during) {
        this.progressAnimation.setDuration((long) during);
        this.progress = progress;
        this.startAnimation(this.progressAnimation);
    }

    private void initView(Context context, AttributeSet attrs) {
        basePaint = new Paint();
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setColor(Color.RED);

        // 初始化progressPaint 画笔对象，用于绘制进度更新时候需要到达的进度
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.BLUE);
        progressPaint.setAntiAlias(true);    //抗锯齿，使圆弧更加平滑
        progressAnimation = new CircleBarView.ProgressAnimation();


        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.GRAY);
        trackPaint.setAntiAlias(true);  //抗锯齿，使圆弧更加平滑
        trackPaint.setStrokeWidth(15);

        this.progress = 0.0F;  //开时进度为0
        this.maxProgress = 100.0F;
        this.startAngle = 0.0F;     //起始角度从正东方向为0
        this.sweepAngle = 360.0F;     //顺时针划过的角度


        // 由于需要兼容不同分辨率下面，所以相关参数需要做下转换
        this.defaultSize = AppHelper.dpToPx(context, 100.0F);
        this.strokeWidth = (float) AppHelper.dpToPx(context, 10.0F);
        this.arcBounds = new RectF();
        this.progressPaint.setStrokeWidth(strokeWidth);
        this.trackPaint.setStrokeWidth(strokeWidth);

        // The numbers below are indices into the CircleBarView styleable array, so they must
        // follow the order of its attributes; each default applies when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        this.progressColor = typedArray.getColor(2, Color.GREEN);
        this.trackColor = typedArray.getColor(1, Color.GRAY);
        this.startAngle = typedArray.getFloat(3, 0.0F);
        this.sweepAngle = typedArray.getFloat(4, 360.0F);
        this.strokeWidth = typedArray.getDimension(0, (float) AppHelper.dpToPx(context, 10.0F));

        typedArray.recycle();

        // The paints are set again here so they use the attribute values rather than the defaults
        // set above.
        this.progressPaint.setColor(this.progressColor);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.trackPaint.setColor(this.trackColor);
        this.trackPaint.setStrokeWidth(this.strokeWidth);


    }


    /**
     * 根据测量模式计算尺寸
     */
    private int resolveMeasureSize(int defaultSize, int measureSpec) {
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        int measured = defaultSize;
        // The mode equal to MeasureSpec.EXACTLY takes the given size; AT_MOST caps the default, so
        // default 300 with limit 250 gives 250; any other mode keeps the default.
        if (measureMode == 1073741824) {
            measured = measureSize;
        } else if (measureMode == -2147483648) {
            measured = Math.min(defaultSize, measureSize);
        }

        return measured;
    }

    class ProgressAnimation extends Animation {
        public ProgressAnimation() {
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);
            // Scales the sweep by animation time and progress fraction: sweep 360, progress 50,
            // max 100 gives 90 degrees at time 0.5 and 180 at the end.
            currentSweepAngle = interpolatedTime * sweepAngle * progress / maxProgress;
            CircleBarView.this.postInvalidate();
        }
    }
}
