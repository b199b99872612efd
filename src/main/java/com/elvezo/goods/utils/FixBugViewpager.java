package com.elvezo.goods.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that drops the IllegalArgumentException ("pointerIndex out of range") a multi-touch
 * gesture can raise inside ViewPager, instead of crashing.
 */
public class FixBugViewpager extends ViewPager {

    public FixBugViewpager(Context context) {
        super(context);
    }

    public FixBugViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
