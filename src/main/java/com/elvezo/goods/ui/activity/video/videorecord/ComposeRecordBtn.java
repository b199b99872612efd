/*
 * Turns touches on this text view into record commands for a RecordButtonListener, picking the
 * command by recordMode. setRecordMode switches the mode and clears the toggle state. With no
 * listener set, touches fall through to normal text view handling.
 */
package com.elvezo.goods.ui.activity.video.videorecord;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The record button. Mode 1 takes a photo on a tap, mode 2 starts and pauses on alternate taps,
 * mode 3 records while it is held.
 */
public class ComposeRecordBtn extends AppCompatTextView {

    public interface RecordButtonListener {
        void onRecordStart();

        void onRecordPause();

        void onTakePhoto();

        void onRecordCancel();
    }

    private RecordButtonListener listener;
    /**
     * Starts at 2. Every value other than 1 and 3 makes taps toggle between start and pause.
     */
    private int recordMode = 2;
    /**
     * Toggle state for tap mode only. It flips on each release, so the first tap starts and the
     * second pauses.
     */
    private boolean started;

    public ComposeRecordBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordButtonListener(RecordButtonListener listener) {
        this.listener = listener;
    }

    public void setRecordMode(int recordMode) {
        this.recordMode = recordMode;
        // Reset so that the first tap after a mode switch starts recording rather than pausing it.
        started = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (recordMode == 3) {
                    listener.onRecordStart();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (recordMode == 1) {
                    listener.onTakePhoto();
                } else if (recordMode == 3) {
                    listener.onRecordPause();
                } else {
                    started = !started;
                    if (started) {
                        listener.onRecordStart();
                    } else {
                        listener.onRecordPause();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // In hold mode, a gesture taken away mid-press (for example by a scrolling parent)
                // reports cancel instead of pause.
                if (recordMode == 3) {
                    listener.onRecordCancel();
                }
                break;
        }
        // Every event is consumed once a listener is set, so the ACTION_UP and ACTION_CANCEL that
        // follow a DOWN reach this view.
        return true;
    }
}
