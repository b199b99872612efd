// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.liteav), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.rtmp;

import android.util.Log;

/** The SDK's log, written to the system log. */
public class TXLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
