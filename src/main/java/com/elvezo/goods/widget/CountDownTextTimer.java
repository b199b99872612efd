/*
 * CountDownTimer that drives a CountDownTextView. Each tick writes the remaining or elapsed time
 * into the view's text through its format string and tells its tick listener. Finishing re-enables
 * the view, clears its timer reference, restores its normal text and notifies the finish listener.
 */
package com.elvezo.goods.widget;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

class CountDownTextTimer extends CountDownTimer {
    final CountDownTextView textView;
    final boolean countDown;
    final long startOffset;
    final long endOffset;
    final TimeUnit unit;

    public void onFinish() {
        textView.setEnabled(true);
        textView.timer = null;
        textView.setText(textView.normalText);
        if (textView.finishListener != null)
            textView.finishListener.onFinish();
    }

    public void onTick(long millisUntilFinished) {
        long timeLeft;
        if (countDown) {
            timeLeft = millisUntilFinished;
        } else {
            // Counting up shows startOffset minus the time remaining, plus endOffset. With
            // startOffset 10000, 7000 ms left and endOffset 0, the elapsed value is 3000 ms.
            timeLeft = startOffset - millisUntilFinished;
            timeLeft += endOffset;
        }
        // TimeUnit.convert truncates, so 3999 ms in seconds gives 3. Formatted mode ignores this
        // value and formats the raw milliseconds.
        long timeTick = unit.convert(timeLeft, TimeUnit.MILLISECONDS);
        String tickText = textView.showFormattedTime ? CountDownTextView.formatTime(timeLeft) : String.valueOf(timeTick);
        textView.setText(String.format(textView.countDownFormat, tickText));
        if (textView.tickListener != null)
            textView.tickListener.onTick(timeTick);
    }

    CountDownTextTimer(CountDownTextView countdowntextview, long millisInFuture, long countDownInterval,
                       boolean countDown, long startOffset, long endOffset, TimeUnit unit) {
        super(millisInFuture, countDownInterval);
        this.textView = countdowntextview;
        this.countDown = countDown;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.unit = unit;
    }
}
