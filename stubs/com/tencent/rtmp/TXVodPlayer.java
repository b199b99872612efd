// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.ugc), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.rtmp;

import android.content.Context;

/** A video-on-demand player; it decodes no video here, so seeking, pausing and resuming do nothing. */
public class TXVodPlayer {

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(com.tencent.rtmp.ui.TXCloudVideoView view) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    /** Accepts the address and answers 0 (started); no frame is decoded. */
    public int startPlay(String playUrl) {
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    public void seek(int time) {
    }

    public void pause() {
    }

    public void resume() {
    }
}
