package com.elvezo.goods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows the time left until lastMillis between a text before and after it, refreshed every
 * second; once the time is up it shows the out-of-date text.
 */
public class TimerTextView extends AppCompatTextView {

    private final TimerTextHandler handler = new TimerTextHandler(this);
    private long lastMillis;
    private String contentBefore = "";
    private String contentAfter = "";
    private String outOfDateText = "";

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The end time, in epoch milliseconds.
     */
    public void setLastMillis(long lastMillis) {
        this.lastMillis = lastMillis;
    }

    public void setContentBeforAfter(String before, String after) {
        contentBefore = before;
        contentAfter = after;
    }

    public void setOutOfDateText(String outOfDateText) {
        this.outOfDateText = outOfDateText;
    }

    /**
     * Restarts the ticking; a recycled row drops the ticks of its previous end time.
     */
    public void start() {
        handler.removeMessages(10010);
        refreshTime();
    }

    void refreshTime() {
        long left = (lastMillis - System.currentTimeMillis()) / 1000;
        if (left <= 0) {
            setText(outOfDateText);
            return;
        }
        setText(contentBefore + String.format(Locale.getDefault(), "%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60) + contentAfter);
        handler.sendEmptyMessageDelayed(10010, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(10010);
    }
}
