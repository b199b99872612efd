// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.liteav), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a player draws its video into; no video is decoded here, so it shows its background.
 * Its log overlay is empty; subclasses give their own.
 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearLog() {
    }

    public void disableLog(boolean disable) {
    }

    public void setLogText(Bundle status, Bundle event, int eventId) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
