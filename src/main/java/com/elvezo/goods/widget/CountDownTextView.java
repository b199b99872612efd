package com.elvezo.goods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Text button that counts down after a send: it shows the time left in countDownFormat and goes
 * back to normalText when the time is up.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownStartListener {
        void onStart();
    }

    public interface OnCountDownTickListener {
        void onTick(long untilFinished);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    CountDownTextTimer timer;
    String normalText = "";
    /** The tick text goes where %s is. */
    String countDownFormat = "%s";
    boolean showFormattedTime;
    OnCountDownTickListener tickListener;
    OnCountDownFinishListener finishListener;
    private OnCountDownStartListener startListener;
    private TimeUnit intervalUnit = TimeUnit.SECONDS;
    private boolean countDownClickable;
    private boolean closeKeepCountDown;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shown now unless a count is running, and again when it ends.
     */
    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        if (timer == null) {
            setText(normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        countDownFormat = prefix + "%s" + suffix;
        return this;
    }

    /**
     * false stops the count when the view leaves the window.
     */
    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        closeKeepCountDown = keep;
        return this;
    }

    /**
     * false disables the view while it counts.
     */
    public CountDownTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        return this;
    }

    /**
     * true shows the time left as mm:ss (or HH:mm:ss) instead of a number of interval units.
     */
    public CountDownTextView setShowFormatTime(boolean show) {
        showFormattedTime = show;
        return this;
    }

    public CountDownTextView setIntervalUnit(TimeUnit unit) {
        intervalUnit = unit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        startListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    /**
     * Counts time down to 0, time being in the interval unit (seconds unless set otherwise).
     */
    public void startCountDown(long time) {
        if (timer != null) {
            timer.cancel();
        }
        long millis = intervalUnit.toMillis(time);
        setEnabled(countDownClickable);
        timer = new CountDownTextTimer(this, millis, intervalUnit.toMillis(1), true, millis, 0, intervalUnit);
        if (startListener != null) {
            startListener.onStart();
        }
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!closeKeepCountDown && timer != null) {
            timer.cancel();
            timer = null;
            setEnabled(true);
        }
    }

    /**
     * 90500 ms gives "01:30"; an hour or more adds the hours, "01:00:00".
     */
    static String formatTime(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
