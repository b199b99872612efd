package com.elvezo.goods.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds two children of its own height stacked on top of each other: the front page and, below
 * it, the details. Opening slides the front page up out of sight to show the details; closing
 * slides it back.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }

    Status status = Status.CLOSE;
    /** How far, in pixels, both children are moved up: 0 closed, minus the height open. */
    float slideOffset;
    OnSlideDetailsListener statusListener;
    private ValueAnimator slideAnimator;

    public SlideDetailsLayout(Context context) {
        super(context);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void smoothOpen(boolean smooth) {
        hide(smooth);
    }

    public void smoothClose(boolean smooth) {
        status = Status.CLOSE;
        animateTo(0, smooth);
    }

    /**
     * Hides the front page, so the details fill the layout.
     */
    void hide(boolean smooth) {
        status = Status.OPEN;
        animateTo(-getMeasuredHeight(), smooth);
    }

    /**
     * Details shown: the front page is left scrolled back to its top for when it comes back.
     */
    void handleOpened() {
        if (getChildCount() > 0) {
            getChildAt(0).scrollTo(0, 0);
        }
    }

    private void animateTo(float offset, boolean smooth) {
        if (slideAnimator != null) {
            slideAnimator.removeAllListeners();
            slideAnimator.removeAllUpdateListeners();
            slideAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(slideOffset, offset);
        slideAnimator = animator;
        animator.addUpdateListener(new SlideDetailsAnimatorUpdater(this));
        animator.addListener(new SlideDetailsAnimatorListener(this, true));
        animator.setDuration(smooth ? 300 : 0);
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = (int) slideOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.status = status.ordinal();
        return state;
    }

    /**
     * An open layout opens again once it has been measured, without animating.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        if (saved.status == Status.OPEN.ordinal()) {
            post(new SlideDetailsHideTask(this));
        }
    }

    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SlideDetailsSavedStateCreator();
        int status;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
            status = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(status);
        }
    }
}
