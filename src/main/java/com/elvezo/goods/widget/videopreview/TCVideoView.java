/*
 * Wraps the player view with a full-size log overlay: the constructor adds it hidden, and the
 * overridden log methods either forward clears and status text to it or show and hide it. Log
 * output therefore appears over the video only after disableLog(false).
 */
package com.elvezo.goods.widget.videopreview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCVideoView extends TXCloudVideoView {
    private TCLogView logView;
    public TCVideoView(Context context) {
        // Delegates with null attributes so both constructors build the overlay.
        this(context, null);
    }
    public TCVideoView(Context context,AttributeSet attrs) {
        super(context, attrs);

        // 创建铺满的日志视图，默认隐藏
        logView = new TCLogView(context);

        LayoutParams p = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(logView, p);
        logView.setVisibility(GONE);
    }

    @Override
    public void clearLog() {
        logView.clearLog();
    }

    @Override
    public void disableLog(boolean disable) {
        if (disable)
            logView.setVisibility(View.GONE);
        else
            logView.setVisibility(View.VISIBLE);

    }

    @Override
    public void setLogText(Bundle status, Bundle status2, int extraInfo) {
        logView.setLogText(status, status2, extraInfo);
    }
}
