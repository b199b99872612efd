// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.ugc), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.rtmp;

import android.content.Context;

/** A video-on-demand player; it decodes no video here, so seeking, pausing and resuming do nothing. */
public class TXVodPlayer {

    public TXVodPlayer(Context context) {
    }

    public void seek(int time) {
    }

    public void pause() {
    }

    public void resume() {
    }
}
